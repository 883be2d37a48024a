/*
 * Runs the launcher on a phone with an IR emitter and checks the remotes through the IrBlaster's
 * recorded transmissions. The tests cover the test-mode layout, the power check, paging on
 * Not_Working, per-key patterns, the vibration preference, hold-to-repeat volume keys and the
 * purchase flag. The helpers keys and press walk the full remote's Buttons and tap them by click
 * or by touch; SavedRemoteTest reuses both. After every press the main looper is idled, so posted
 * work runs before the assertions.
 */
package com.allarel.vianotvremote;

import static com.allarel.vianotvremote.Remotes.click;
import static com.allarel.vianotvremote.Remotes.idle;
import static com.allarel.vianotvremote.Remotes.page;
import static com.allarel.vianotvremote.Remotes.pager;
import static com.allarel.vianotvremote.Remotes.registerIrBlaster;
import static com.allarel.vianotvremote.Remotes.startApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import irblaster.IrBlaster;

/** The remotes as the launcher shows them, on a phone with an IR blaster. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    /**
     * Registered per test instance, so a test sees only its own transmissions;
     * keysDoNotVibrateWhenVibrationIsOff relies on this to count exactly 2.
     */
    private final IrBlaster irBlaster = registerIrBlaster(true);

    @Test
    public void startShowsBothRemotesInTestMode() {
        KeralavisionActivity app = startApp();

        assertEquals(2, pager(app).getAdapter().getCount());
        assertEquals(0, pager(app).getCurrentItem());
        assertTrue(page(app, 0) instanceof Vianotv1);
        assertTrue(page(app, 1) instanceof Vianotv2);
        for (int position = 0; position < 2; position++) {
            View remote = page(app, position).getView();
            // In test mode the u layout shows, while the full remote m stays invisible.
            assertEquals(View.VISIBLE, remote.findViewById(R.id.u).getVisibility());
            assertEquals(View.INVISIBLE, remote.findViewById(R.id.m).getVisibility());
            // Test mode puts an AdView in banner_container1 and leaves banner_container empty;
            // SavedRemoteTest checks the reverse for SaveActivity.
            assertTrue(((ViewGroup) remote.findViewById(R.id.banner_container1)).getChildAt(0) instanceof AdView);
            assertEquals(0, ((ViewGroup) remote.findViewById(R.id.banner_container)).getChildCount());
        }
    }

    @Test
    public void powerCheckSendsThePowerCodeAndAsksWhetherItWorked() {
        KeralavisionActivity app = startApp();
        for (int position = 0; position < 2; position++) {
            Fragment remote = page(app, position);
            View view = remote.getView();
            // The Working key stays hidden until a power check has run.
            assertEquals(View.INVISIBLE, view.findViewById(R.id.Working).getVisibility());

            click(remote, R.id.power_check);
            click(remote, R.id.power_bt);

            List<IrBlaster.Transmission> sent = irBlaster.getTransmissions();
            // The power check's send is second to last and power_bt's is last. Equal patterns
            // prove that the check transmits the power key's code.
            IrBlaster.Transmission powerCheck = sent.get(sent.size() - 2);
            assertEquals(38400, powerCheck.frequency);
            assertArrayEquals(sent.get(sent.size() - 1).pattern, powerCheck.pattern);
            assertEquals(View.VISIBLE, view.findViewById(R.id.Working).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.Not_Working).getVisibility());
            // The power check hides wwwgg and shows wwwggg.
            assertEquals(View.INVISIBLE, view.findViewById(R.id.wwwgg).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.wwwggg).getVisibility());
        }
    }

    @Test
    public void notWorkingMovesThePagerOn() {
        KeralavisionActivity app = startApp();

        click(page(app, 0), R.id.Not_Working);
        assertEquals(1, pager(app).getCurrentItem());

        // Vianotv2 asks for item 2; the pager has no page past its last.
        pager(app).setCurrentItem(0, false);
        click(page(app, 1), R.id.Not_Working);
        // ViewPager clamps an item past the end to its last page, so the pager lands on 1, not 0.
        assertEquals(1, pager(app).getCurrentItem());
    }

    @Test
    public void everyKeySendsItsOwnPatternAndVibrates() {
        KeralavisionActivity app = startApp();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        for (int position = 0; position < 2; position++) {
            Set<List<Integer>> patterns = new HashSet<>();
            int patternsSent = 0;
            for (Button key : keys(page(app, position).getView())) {
                // Reset per key so the vibration time read below comes from this press only.
                ShadowVibrator.reset();
                int before = irBlaster.getTransmissions().size();
                press(key);
                // The key's resource name serves as the assertion message, so a failure names the
                // key.
                String name = key.getResources().getResourceEntryName(key.getId());

                // Exactly one send per press: idle() runs only what is due, not a repeat posted
                // 500 ms ahead.
                assertEquals(name, before + 1, irBlaster.getTransmissions().size());
                IrBlaster.Transmission sent = irBlaster.getTransmissions().get(before);
                assertEquals(name, 38400, sent.frequency);
                assertEquals(name, 70, shadowOf(vibrator).getMilliseconds());
                // Keys that send an empty pattern are not counted in the distinct-pattern check.
                if (sent.pattern.length > 0) {
                    patternsSent++;
                    // The int[] is boxed into a List so the HashSet compares patterns by content,
                    // not by array identity.
                    patterns.add(Arrays.asList(Arrays.stream(sent.pattern).boxed().toArray(Integer[]::new)));
                }
            }
            assertTrue(patternsSent > 30);
            // A set as large as the count means no two keys share a pattern.
            assertEquals("each key sends a pattern of its own", patternsSent, patterns.size());
        }
    }

    @Test
    public void keysDoNotVibrateWhenVibrationIsOff() {
        // commit writes synchronously, so the flag is already false when the app starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Vibration", Context.MODE_PRIVATE)
                .edit().putBoolean("checkbox", false).commit();
        KeralavisionActivity app = startApp();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        click(page(app, 0), R.id.mute_bt);
        click(page(app, 1), R.id.ok_bt);

        // The keys still transmit; only the vibration is left out.
        assertEquals(2, irBlaster.getTransmissions().size());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void volumeKeysRepeatWhileHeld() {
        KeralavisionActivity app = startApp();
        View volumeUp = page(app, 0).getView().findViewById(R.id.vol_bt_up);
        View volumeDown = page(app, 1).getView().findViewById(R.id.vol_bt_down);

        press(volumeUp);
        // A short tap on volume up sends once.
        assertEquals(1, irBlaster.getTransmissions().size());

        // Held for 1 s: again at 500 ms, then every 150 ms (650, 800, 950).
        touch(volumeDown, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Releasing removes the pending repeat, so the second second of idling adds nothing.
        touch(volumeDown, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        List<IrBlaster.Transmission> sent = irBlaster.getTransmissions();
        // 6 = one volume-up send plus five volume-down sends: the press and four repeats.
        assertEquals(6, sent.size());
        for (IrBlaster.Transmission repeat : sent.subList(2, 6)) {
            assertArrayEquals(sent.get(1).pattern, repeat.pattern);
        }
        // The two volume keys differ, so the repeats can only have come from volume down.
        assertFalse(Arrays.equals(sent.get(0).pattern, sent.get(1).pattern));
    }

    @Test
    public void purchaseFlagHidesTheBannerAndAdAreas() {
        KeralavisionActivity app = startApp();
        assertAds(app, View.VISIBLE);

        RuntimeEnvironment.getApplication().getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("storevalue", true).commit();
        // A fresh launcher started after storevalue is set to true must hide all three areas.
        assertAds(startApp(), View.INVISIBLE);
    }

    /**
     * On both pages, the AdView in banner_container1 and the top and bottomad views must share the
     * given visibility.
     */
    private static void assertAds(KeralavisionActivity app, int visibility) {
        for (int position = 0; position < 2; position++) {
            View remote = page(app, position).getView();
            assertEquals(visibility, ((ViewGroup) remote.findViewById(R.id.banner_container1)).getChildAt(0).getVisibility());
            assertEquals(visibility, remote.findViewById(R.id.top).getVisibility());
            assertEquals(visibility, remote.findViewById(R.id.bottomad).getVisibility());
        }
    }

    /** Every IR key of the full remote m, del_bt aside. */
    static List<Button> keys(View remote) {
        List<Button> keys = new ArrayList<>();
        // Only the m subtree is walked, so the test-mode controls in u are left out.
        addKeys(remote.findViewById(R.id.m), keys);
        return keys;
    }

    private static void addKeys(View view, List<Button> keys) {
        // A Button is taken as a leaf; del_bt is skipped because in SavedRemoteTest it deletes the
        // saved remote.
        if (view instanceof Button && view.getId() != R.id.del_bt) {
            keys.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addKeys(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    /** A tap: a click, or a short touch for the keys that repeat. */
    static void press(View key) {
        // Keys with no click listener, such as the volume keys with their touch-driven repeat, get
        // a down-and-up pair instead.
        if (key.hasOnClickListeners()) {
            key.performClick();
        } else {
            touch(key, MotionEvent.ACTION_DOWN);
            touch(key, MotionEvent.ACTION_UP);
        }
        // The up event has already removed the delayed repeat, so idling here runs no extra send.
        idle();
    }

    private static void touch(View key, int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, at point (1,1) with no meta state;
        // dispatchTouchEvent hands the event to the key's touch listener.
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }
}
