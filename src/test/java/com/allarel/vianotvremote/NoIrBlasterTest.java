/*
 * Runs the launcher with an IR service that reports no emitter and checks how the remotes react.
 * The power check and the Working and Not_Working keys open NoIrActivity. Plain keys only show a
 * toast: they start no activity and transmit nothing.
 */
package com.allarel.vianotvremote;

import static com.allarel.vianotvremote.Remotes.click;
import static com.allarel.vianotvremote.Remotes.nextStarted;
import static com.allarel.vianotvremote.Remotes.page;
import static com.allarel.vianotvremote.Remotes.pager;
import static com.allarel.vianotvremote.Remotes.registerIrBlaster;
import static com.allarel.vianotvremote.Remotes.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarel.vianotvremote.data.PetDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import irblaster.IrBlaster;

/** A phone without an IR blaster. */
@RunWith(RobolectricTestRunner.class)
public class NoIrBlasterTest {
    /**
     * A field initializer runs when JUnit builds the instance for a test, before the test body, so
     * the service exists before startApp.
     */
    private final IrBlaster irBlaster = registerIrBlaster(false);

    @Test
    public void powerCheckOpensNoIrActivityWhichSaysSo() {
        KeralavisionActivity app = startApp();

        click(page(app, 1), R.id.power_check);

        // Compared character for character, leading space included, so editing the message text
        // breaks this assertion.
        assertEquals(" Their is no Infrared (ir blaster) in your cell", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoIrActivity.class.getName(), opened.getComponent().getClassName());
        NoIrActivity noIr = Robolectric.buildActivity(NoIrActivity.class, opened).setup().get();
        // The layout's root view is the content frame's first child; its text must equal the
        // no_ir_text string.
        TextView text = (TextView) ((ViewGroup) noIr.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(noIr.getString(R.string.no_ir_text), text.getText().toString());
    }

    @Test
    public void workingAndNotWorkingOpenNoIrActivityOnly() {
        KeralavisionActivity app = startApp();

        click(page(app, 0), R.id.Working);
        assertEquals(NoIrActivity.class.getName(), nextStarted(app));
        // With no emitter, Working adds no row to pets.
        assertEquals(0, new PetDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("pets", null, null, null, null, null, null).getCount());

        click(page(app, 0), R.id.Not_Working);
        assertEquals(NoIrActivity.class.getName(), nextStarted(app));
        // Not_Working leaves the pager on page 0 rather than moving it on.
        assertEquals(0, pager(app).getCurrentItem());
    }

    @Test
    public void keysOnlyToast() {
        KeralavisionActivity app = startApp();

        click(page(app, 0), R.id.mute_bt);

        assertEquals(" Their is no Infrared (ir blaster) in your cell", ShadowToast.getTextOfLatestToast());
        // null means the plain key started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The registered IrBlaster recorded no transmission.
        assertEquals(0, irBlaster.getTransmissions().size());
    }
}
