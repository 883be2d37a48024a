package com.allarel.vianotvremote;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells the user that the phone has no infrared blaster, so the remotes can't work on it.
 */
public class NoIrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_ir);
    }
}
