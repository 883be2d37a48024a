package com.allarel.vianotvremote;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.allarel.vianotvremote.data.PetDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved remotes, one page each, in the order saved. Each row of "pets" names the class of
 * a remote fragment of this package; in this host the fragment shows its full remote.
 */
public class SaveActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotes);
        List<Fragment> remotes = new ArrayList<>();
        PetDbHelper dbHelper = new PetDbHelper(this);
        try (Cursor cursor = dbHelper.getReadableDatabase()
                .query("pets", new String[]{"name"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                remotes.add(getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                        getClass().getPackage().getName() + "." + cursor.getString(0)));
            }
        } finally {
            dbHelper.close();
        }
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new RemotePagerAdapter(getSupportFragmentManager(), remotes));
    }
}
