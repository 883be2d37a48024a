package com.allarel.vianotvremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowServiceManager;

import irblaster.IrBlaster;

/** What the tests share: the IR stand-in, the running app and its pages. */
final class Remotes {
    private Remotes() {
    }

    /** Registers the phone's IR blaster; call it before the first activity asks for the service. */
    static IrBlaster registerIrBlaster(boolean hasEmitter) {
        IrBlaster irBlaster = new IrBlaster(hasEmitter);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, irBlaster);
        return irBlaster;
    }

    /** Starts the launcher as a user does, with its pages laid out. */
    static KeralavisionActivity startApp() {
        KeralavisionActivity activity = Robolectric.buildActivity(KeralavisionActivity.class).setup().get();
        idle();
        return activity;
    }

    static ViewPager pager(FragmentActivity activity) {
        return activity.findViewById(R.id.pager);
    }

    static Fragment page(FragmentActivity activity, int position) {
        return ((RemotePagerAdapter) pager(activity).getAdapter()).getItem(position);
    }

    static void click(Fragment remote, int id) {
        remote.getView().findViewById(id).performClick();
        idle();
    }

    /** The class of the activity that the given one started last. */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
