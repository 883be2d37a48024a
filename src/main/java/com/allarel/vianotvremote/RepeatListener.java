package com.allarel.vianotvremote;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats a key while it is held: the click runs once when the key is pressed, again after the
 * initial interval, then after every repeat interval, until the key is released or the touch is
 * cancelled. Intervals are in milliseconds.
 */
public class RepeatListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int repeatInterval;
    private final View.OnClickListener clickListener;
    private View heldView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, repeatInterval);
            clickListener.onClick(heldView);
        }
    };

    public RepeatListener(int initialInterval, int repeatInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                heldView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                heldView = null;
                return true;
            default:
                return false;
        }
    }
}
