package com.allarel.vianotvremote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

/**
 * The launcher. Each remote is one page of the pager, in its test mode: the user tests a remote
 * and, when it does not work, its Not_Working key moves the pager on to the next one.
 */
public class KeralavisionActivity extends FragmentActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotes);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new RemotePagerAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new Vianotv1(), new Vianotv2())));
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
