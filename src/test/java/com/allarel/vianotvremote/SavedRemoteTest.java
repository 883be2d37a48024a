/*
 * Covers the path from a working remote to its saved page. Working on a test-mode remote stores
 * its class name in pets and opens SaveActivity; pressing Working again keeps one row but moves it
 * to the end. SaveActivity builds its pages from the rows in _id order and shows each remote in
 * full mode, and del_bt removes the row. savedNames runs the same ordered query as SaveActivity,
 * so its list order also checks the page order.
 */
package com.allarel.vianotvremote;

import static com.allarel.vianotvremote.Remotes.click;
import static com.allarel.vianotvremote.Remotes.idle;
import static com.allarel.vianotvremote.Remotes.nextStarted;
import static com.allarel.vianotvremote.Remotes.page;
import static com.allarel.vianotvremote.Remotes.pager;
import static com.allarel.vianotvremote.Remotes.registerIrBlaster;
import static com.allarel.vianotvremote.Remotes.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.allarel.vianotvremote.data.PetDbHelper;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import irblaster.IrBlaster;

/** Saving a remote that works, using it from SaveActivity, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class SavedRemoteTest {
    /**
     * With an emitter present, Working saves the remote instead of opening NoIrActivity.
     */
    private final IrBlaster irBlaster = registerIrBlaster(true);

    @Test
    public void workingSavesTheRemoteAndOpensSaveActivity() {
        KeralavisionActivity app = startApp();

        click(page(app, 1), R.id.Working);

        // The row holds the fragment's simple class name; SaveActivity prefixes it with the
        // package.
        assertEquals(List.of("Vianotv2"), savedNames());
        assertEquals(SaveActivity.class.getName(), nextStarted(app));
    }

    @Test
    public void workingOnASavedRemoteKeepsOneRow() {
        KeralavisionActivity app = startApp();
        click(page(app, 0), R.id.Working);
        click(page(app, 1), R.id.Working);

        workingAgainOpensSaveActivityOnce(app, 0);
        // Pressing Working on Vianotv1 again replaces its row with a newer one, so Vianotv1 now
        // follows Vianotv2.
        assertEquals(List.of("Vianotv2", "Vianotv1"), savedNames());
        workingAgainOpensSaveActivityOnce(app, 1);
        // The same happens for Vianotv2, which moves back behind Vianotv1.
        assertEquals(List.of("Vianotv1", "Vianotv2"), savedNames());
    }

    /** Robolectric's toast, like a phone's at target 30 and up, has no view. */
    private static void workingAgainOpensSaveActivityOnce(KeralavisionActivity app, int position) {
        // Earlier starts and toasts are cleared, so the checks below see only this click.
        shadowOf(app).clearNextStartedActivities();
        ShadowToast.reset();

        click(page(app, position), R.id.Working);

        assertEquals("Al Ready Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(SaveActivity.class.getName(), nextStarted(app));
        // null after one read means the click started SaveActivity exactly once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void saveActivityShowsEachSavedRemoteWithItsFullKeys() {
        KeralavisionActivity app = startApp();
        click(page(app, 1), R.id.Working);
        // Keeps the intent from the first save, to start SaveActivity as the app would.
        Intent opened = shadowOf(app).getNextStartedActivity();
        click(page(app, 0), R.id.Working);

        // Started after both saves, so SaveActivity reads both rows.
        SaveActivity saved = startSaveActivity(opened);

        assertEquals(2, pager(saved).getAdapter().getCount());
        // Pages follow save order: Vianotv2 was saved first.
        assertTrue(page(saved, 0) instanceof Vianotv2);
        assertTrue(page(saved, 1) instanceof Vianotv1);
        View remote = page(saved, 0).getView();
        // Here the fragment shows m, hides u, and places its AdView in banner_container instead of
        // banner_container1.
        assertEquals(View.INVISIBLE, remote.findViewById(R.id.u).getVisibility());
        assertEquals(View.VISIBLE, remote.findViewById(R.id.m).getVisibility());
        assertTrue(((ViewGroup) remote.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(0, ((ViewGroup) remote.findViewById(R.id.banner_container1)).getChildCount());

        int before = irBlaster.getTransmissions().size();
        for (View key : RemoteTest.keys(remote)) {
            RemoteTest.press(key);
        }
        // Each press sends once, so 37 sends means the full remote has 37 keys besides del_bt.
        assertEquals(before + 37, irBlaster.getTransmissions().size());
    }

    @Test
    public void saveActivityHidesTheBannerForThePurchaseFlag() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("storevalue", true).commit();
        // Saving from a fresh launcher with the flag already set leaves SaveActivity one row to
        // show.
        click(page(startApp(), 0), R.id.Working);

        // A null intent is enough, since SaveActivity builds its pages from the database alone.
        View remote = page(startSaveActivity(null), 0).getView();

        assertEquals(View.INVISIBLE, ((ViewGroup) remote.findViewById(R.id.banner_container)).getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, remote.findViewById(R.id.top).getVisibility());
        assertEquals(View.INVISIBLE, remote.findViewById(R.id.bottomad).getVisibility());
    }

    @Test
    public void saveActivityWithNothingSavedShowsNoRemote() {
        // Nothing is saved first, so the table has no rows and the adapter no pages.
        assertEquals(0, pager(startSaveActivity(null)).getAdapter().getCount());
    }

    @Test
    public void deleteRemovesTheRemoteAndReopensSaveActivity() {
        KeralavisionActivity app = startApp();
        click(page(app, 0), R.id.Working);
        click(page(app, 1), R.id.Working);
        SaveActivity saved = startSaveActivity(null);

        // Page 1 is Vianotv1, the second one saved.
        click(page(saved, 1), R.id.del_bt);

        assertEquals(List.of("Vianotv1"), savedNames());
        // Deleting restarts SaveActivity from the saved host itself.
        assertEquals(SaveActivity.class.getName(), nextStarted(saved));
    }

    private static SaveActivity startSaveActivity(Intent intent) {
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        // Idles so the pager's fragments are attached and have views before the test reads them.
        idle();
        return activity;
    }

    private static List<String> savedNames() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = new PetDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("pets", new String[]{"name"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
