/*
 * Shows an infrared TV remote screen. onCreateView inflates the layout, starts a banner and an
 * interstitial ad, and caches the IR service, the application context and the host activity's
 * name; setUpRemote then wires every button. Each key handler may vibrate, checks the phone for an
 * IR emitter and sends a fixed timing array at 38400 Hz through ConsumerIrManager. Working saves
 * this remote's name in the SQLite "pets" table, removing earlier rows with that name, and opens
 * SaveActivity, possibly after the interstitial; del removes the rows. onDestroy releases the
 * banner.
 */
package com.allarel.vianotvremote;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.allarel.vianotvremote.data.PetDbHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public class Vianotv2 extends Fragment {
    /**
     * Application context set in onCreateView and null before it runs. Every handler reads the
     * vibrator and SharedPreferences through it, and scheduleAlarm uses it for the alarm service
     * and its intent.
     */
    Context context;
    /**
     * Audience Network banner, built again in setUpRemote each time the view is created and added
     * to one of two containers; onDestroy is where it is destroyed.
     */
    AdView adView;
    /**
     * Google interstitial, created and loaded once in onCreateView. Only the Working handler shows
     * it, and only when isLoaded is true at the moment of the press.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Alias for this fragment, so code inside the anonymous listeners, where this means the
     * listener, can still reach the fragment's class name and toString.
     */
    Fragment fragment = this;
    /**
     * IR service fetched once in onCreateView. Every key handler checks for an emitter through a
     * freshly fetched local manager but sends through this field.
     */
    ConsumerIrManager consumerIrManager;
    String activityName;
    /**
     * db, mDbHelper and cursor are shared by queryRemotes, deleteFragment and saveFragment; each call
     * replaces them with a new helper, handle or cursor.
     */
    SQLiteDatabase db;
    private PetDbHelper mDbHelper;
    Cursor cursor;
    /**
     * Last computed name of this remote. The Working loop sets it from getSimpleName, while
     * deleteFragment and saveFragment set it from the text before the first '{' of toString.
     */
    String remoteName;
    /**
     * Root of the inflated layout. The click parameters named view hide this field, which is why
     * the power_check handler writes Vianotv2.this.view to reach it.
     */
    View view;
    private NotificationManager m_notificationMgr;

    /**
     * Builds the screen in a fixed order: inflate, start the ads, fetch the IR service and the
     * context, record the host's name, then wire the buttons. getActivity() is dereferenced
     * several times, so this must run while the fragment is attached to an activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        // The view field must be set before setUpRemote runs, since every findViewById there goes
        // through it, including those in the click handlers.
        view = inflater.inflate(R.layout.remote_viano2, container, false);
        // Audience Network is initialized here so it precedes the AdView that setUpRemote constructs.
        AudienceNetworkAds.initialize(getContext());
        // The interstitial is requested as soon as the view is built, which gives it time to load
        // before Working can be pressed. The unit id comes from string resources.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));
        // A default request with no targeting or test-device options added.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Cached once and reused by every transmit call; the per-press emitter checks look up the
        // same CONSUMER_IR_SERVICE again instead of reading this field.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Kept as the application context taken from the host's base context, so the preference
        // and vibrator lookups in the handlers go through the application-wide context.
        context = getActivity().getBaseContext().getApplicationContext();
        // Selects the branch in setUpRemote: only a host whose simple class name is exactly
        // "SaveActivity" gets the R.id.m variant.
        activityName = getActivity().getClass().getSimpleName();
        // setUpRemote branches on activityName and reads preferences through context, so both must
        // be assigned before this call.
        setUpRemote();
        return view;
    }
    /**
     * Attaches the banner to one of two containers depending on the host, sets its visibility from
     * the stored flag, then installs a listener on every button of the remote. It must run once
     * per inflated view: a second call adds another banner AdView to the container and replaces
     * every button listener.
     */
    public void setUpRemote(){
        // A SaveActivity host gets the R.id.m variant and the banner_container slot; any other
        // host takes the else branch and the banner_container1 slot.
        if ("SaveActivity".equals(activityName)){
            view.findViewById(R.id.u).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.m).setVisibility(View.VISIBLE);
            // BANNER_HEIGHT_50 sets the banner's height; the placement id comes from string
            // resources, as in the else branch.
            adView = new AdView(getActivity(),getResources().getString(R.string.facebook_bb_unit_id),AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = view.findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            // The "storevalue" key in the "SoldiPreferences" file controls banner visibility. A
            // missing key reads as false, so a fresh install shows the banner.
            final SharedPreferences sharedPref = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
            boolean value = sharedPref.getBoolean("storevalue", false);
            // True makes the banner INVISIBLE, which keeps its space in the layout; false makes it
            // VISIBLE.
            if (sharedPref.getBoolean("storevalue", false)) {
                adView.setVisibility(View.INVISIBLE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }
            // Every callback of this listener is empty, and the same banner is given another
            // listener after the if/else.
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }
                @Override
                public void onAdLoaded(Ad ad) {
                }
                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            adView.loadAd();
        }else {
            // Any host other than SaveActivity builds the same banner but adds it to
            // banner_container1, and R.id.u and R.id.m keep the visibility the layout gives them.
            adView = new AdView(getActivity(),getResources().getString(R.string.facebook_bb_unit_id),AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = view.findViewById(R.id.banner_container1);
            adContainer.addView(adView);
            adView.loadAd();
            // Same file, key and default as the SaveActivity branch: a missing or false
            // "storevalue" shows the banner and true hides it.
            final SharedPreferences sharedPref = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
            boolean value = sharedPref.getBoolean("storevalue", false);
            if (sharedPref.getBoolean("storevalue", false)) {
                adView.setVisibility(View.INVISIBLE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }
        }
        // Installed on the banner in both branches. Its onAdLoaded is the only code that changes
        // the top and bottomad views, so those views keep their layout visibility until a banner
        // load succeeds.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // bottomad is made visible first and then set again from the flag: with
                // "storevalue" true, top and bottomad both end INVISIBLE; otherwise both end
                // VISIBLE. The flag is read when the load finishes, not when the banner was
                // created.
                view.findViewById(R.id.bottomad).setVisibility(View.VISIBLE);
                final SharedPreferences sharedPref = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("storevalue", false);
                if (sharedPref.getBoolean("storevalue", false)) {
                    view.findViewById(R.id.top).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.bottomad).setVisibility(View.INVISIBLE);
                } else {
                    view.findViewById(R.id.top).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.bottomad).setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView.loadAd();
        // Working stores this remote's name in the pets table and opens SaveActivity. Unlike the
        // key handlers, it vibrates for 70 ms without consulting the Vibration preference.
        view.findViewById(R.id.Working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                try {
                    // On a phone without an IR emitter the user is sent to NoIrActivity and
                    // nothing is saved; only phones with an emitter reach the database steps.
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);
                    }else {
                        // The cursor starts before its first row, so the moveToNext loop visits
                        // every row queryRemotes returned.
                        queryRemotes();
                        // For an empty table moveToNext returns false at once, so no toast or
                        // delete happens and the flow goes straight to saveFragment.
                        while (cursor.moveToNext()) {
                            // getColumnIndex("name") finds the column because queryRemotes
                            // projects _id and name; a projection without name would give -1 and
                            // the read would throw into the catch below.
                            String savedName = cursor.getString(cursor.getColumnIndex("name"));
                            // This name comes from getSimpleName, while saveFragment stores the
                            // text before the first '{' of toString. A saved row is matched here
                            // only when those two strings are equal.
                            remoteName = fragment.getClass().getSimpleName();
                            // On a match, every row with this name is removed; the loop carries
                            // on over the same cursor, and SaveActivity is opened once, below.
                            if (savedName.equals(remoteName)) {
                                // The toast is made once per matching row, so a table holding two
                                // rows with this name produces two toasts.
                                Toast toast = Toast.makeText(getActivity(),"Al Ready Saved", Toast.LENGTH_SHORT);
                                // A toast of an app that targets Android 11 or later has no view.
                                View toastView = toast.getView();
                                if (toastView != null) {
                                    toastView.setBackgroundResource(R.layout.toast_background_color);
                                }
                                toast.show();
                                // The delete goes through a writable database from the same helper
                                // that queryRemotes opened, and removes every row with this name
                                // while the cursor is still being walked.
                                mDbHelper.getWritableDatabase().delete("pets","name = ?",new String[]{remoteName});
                            }
                        }
                        // Both are closed before saveFragment because saveFragment overwrites
                        // mDbHelper and cursor with new objects; closing them afterwards would
                        // close the new ones and leave these open.
                        cursor.close();
                        mDbHelper.close();
                        // Coming right after the delete, this insert leaves one row for this
                        // remote whether or not it was saved before, provided the two name forms
                        // agree.
                        saveFragment();
                        final Intent intent = new Intent(getActivity(), SaveActivity.class);
                        // With a loaded interstitial the ad is shown and SaveActivity waits for
                        // the listener below; otherwise SaveActivity starts at once and no ad is
                        // shown.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startActivity(intent);
                        }
                        // onAdClosed opens SaveActivity once a shown ad is dismissed, and
                        // onAdFailedToLoad opens it as well. A new listener is set on the same
                        // interstitial at each press, each capturing that press's intent.
                        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            public void onAdClosed() {
                                startActivity(intent);
                            }
                            @Override
                            public void onAdFailedToLoad(int i) {
                                startActivity(intent);
                            }
                        });
                    }
                }catch (Exception ex){}
            }
        });
        // Not_Working vibrates for 70 ms regardless of the Vibration preference. On a phone with
        // an emitter it calls setCurrentItem(2, true) on the host; without one it opens
        // NoIrActivity.
        view.findViewById(R.id.Not_Working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);
                    }
                    else {
                        // The cast requires the host to be KeralavisionActivity. Under any other
                        // host it throws ClassCastException, the catch absorbs it, and the press
                        // only vibrates.
                        KeralavisionActivity keralavisionActivity = (KeralavisionActivity) getActivity();
                        keralavisionActivity.setCurrentItem(2, true);
                    }
                }catch (Exception ex){}
            }
        });
        // Sends the test signal and then reveals the Working and Not_Working buttons. It is the
        // only key that, on a phone without an emitter, both opens NoIrActivity and shows a toast.
        view.findViewById(R.id.power_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Holds the same values as ONOFF in the power_bt handler, so the test press and
                // the power key send an identical pattern.
                final int[] POWERCHECK = {8850, 4550, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 650, 450, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 600, 650, 500, 500, 600, 500, 650, 450, 1700, 550, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // The "Vibration" file's "checkbox" key defaults to true, so feedback stays on
                // until false is stored. It is read on every press, so a change applies to the
                // next press without rebuilding the view.
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Without an emitter the visibility changes below are skipped, so Working and
                    // Not_Working stay as the layout set them.
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // transmit takes the carrier frequency in hertz and a pattern of
                        // alternating on and off durations in microseconds; every key in this
                        // fragment uses 38400 Hz.
                        consumerIrManager.transmit(38400, POWERCHECK);
                        // The click parameter named view hides the field, so the outer view is
                        // reached through Vianotv2.this. These changes run only if transmit
                        // returns without throwing.
                        Vianotv2.this.view.findViewById(R.id.Not_Working).setVisibility(View.VISIBLE);
                        Vianotv2.this.view.findViewById(R.id.Working).setVisibility(View.VISIBLE);
                        // wwwgg is hidden and wwwggg shown as a pair, so one element replaces the
                        // other once a test send succeeds.
                        Vianotv2.this.view.findViewById(R.id.wwwgg).setVisibility(View.INVISIBLE);
                        Vianotv2.this.view.findViewById(R.id.wwwggg).setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){}
            }
        });
        // Mute and the keys after it share one shape: build the pattern, vibrate if the preference
        // allows, check for an emitter, transmit. On a phone without an emitter they only show a
        // toast; unlike power_check and Working, they start no activity.
        view.findViewById(R.id.mute_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pattern is rebuilt as a local final array on each press and passed straight
                // to transmit; no array is shared between handlers.
                final int[] MUTE_BT = {8900, 4450, 500, 600, 550, 600, 500, 600, 500, 650, 550, 550, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 550, 1650, 550, 1650, 550, 1700, 500, 1700, 500, 1700, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500, 600, 500, 1750, 500, 600, 500, 1700, 550, 1650, 550, 550, 500, 700, 450, 600, 500, 1700, 500, 600, 500, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    // The emitter check uses a service fetched now, while the send below uses the
                    // cached consumerIrManager; both come from the same CONSUMER_IR_SERVICE
                    // lookup.
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, MUTE_BT);
                    }
                }catch (Exception ex){}
            }
        });
        // input_bt has the same shape as mute and differs only in the INPUT_BT pattern, so a
        // change to the shared steps has to be made in each key handler separately.
        view.findViewById(R.id.input_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] INPUT_BT = {8850, 4550, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 550, 550, 500, 650, 450, 650, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 1750, 550, 550, 500, 1700, 550, 1700, 500, 1700, 500, 600, 550, 550, 550, 600, 500, 600, 550, 550, 500, 600, 500, 650, 500, 600, 500, 1700, 500, 1700, 550, 1650, 550, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // If transmit throws, the catch below ends the press without a toast; the
                        // vibration above has already been given by then.
                        consumerIrManager.transmit(38400, INPUT_BT);
                    }
                }catch (Exception ex){}
            }
        });
        // power_bt sends ONOFF, the same values the power_check test sends, but changes no button
        // visibility.
        view.findViewById(R.id.power_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] ONOFF = {8850, 4550, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 650, 450, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 600, 650, 500, 500, 600, 500, 650, 450, 1700, 550, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Here a missing emitter gives only a toast, whereas power_check sends the
                    // user to NoIrActivity as well.
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, ONOFF);
                    }
                }catch (Exception ex){}
            }
        });
        // The volume keys alone are registered with setOnTouchListener: the click handler is
        // wrapped in a RepeatListener built with 500 and 150, so when this handler runs is decided
        // by that class rather than by the view's own click handling.
        view.findViewById(R.id.vol_bt_up).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int[] VOLUMEUP = {8850, 4500, 500, 600, 550, 650, 450, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 600, 550, 600, 500, 1700, 500, 600, 500, 1750, 500, 600, 500, 600, 500, 600, 550, 550, 550, 1700, 500, 600, 500, 1700, 550, 650, 450, 1700, 500, 1750, 500, 1650, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                // Vibration is decided inside the wrapped handler, so each time RepeatListener
                // calls it the phone vibrates again, subject to the same preference.
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, VOLUMEUP);
                    }
                }catch (Exception ex){}
            }
        }));
        // Volume down is wired like volume up, with the same RepeatListener arguments, and differs
        // only in the VOLUMEDN pattern.
        view.findViewById(R.id.vol_bt_down).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int[] VOLUMEDN = {8850, 4500, 550, 600, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 550, 550, 550, 600, 500, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 650, 1550, 600, 550, 500, 600, 500, 1700, 500, 1750, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 1700, 550, 550, 500, 650, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // This toast text begins with a space, while volume up's does not; the
                    // no-emitter messages vary slightly from handler to handler.
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, VOLUMEDN);
                    }
                }catch (Exception ex){}
            }
        }));
        // The channel keys use plain click listeners, so each press sends CH_UP exactly once,
        // unlike the volume keys.
        view.findViewById(R.id.ch_bt_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] CH_UP = {8900, 4450, 500, 600, 600, 550, 550, 550, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 550, 1650, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500, 650, 500, 1700, 600, 1600, 500, 600, 600, 1650, 500, 1700, 500, 650, 500, 1650, 550, 600, 500, 600, 500, 650, 500, 1650, 550, 600, 500, 600, 500, 1700, 500, 600, 600, 1650, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, CH_UP);
                    }
                }catch (Exception ex){}
            }
        });
        // Channel down mirrors channel up with the CH_DN pattern and keeps no state between
        // presses.
        view.findViewById(R.id.ch_bt_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] CH_DN = {8900, 4500, 500, 600, 500, 650, 450, 650, 450, 700, 450, 600, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1700, 500, 1750, 550, 1650, 500, 600, 500, 650, 450, 650, 550, 550, 500, 1700, 550, 1650, 500, 650, 500, 600, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500, 600, 550, 600, 500, 1700, 600, 1600, 550, 1650, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, CH_DN);
                    }
                }catch (Exception ex){}
            }
        });
        // The click parameter here is named v, so unlike most key handlers it does not hide the
        // view field; the handler reads nothing from either.
        view.findViewById(R.id.menu_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int[] MENU = {8900, 4500, 500, 600, 500, 650, 500, 600, 500, 600, 550, 600, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 650, 1600, 500, 1700, 500, 1700, 500, 600, 500, 650, 500, 600, 550, 1650, 500, 1700, 550, 1700, 500, 600, 500, 600, 550, 600, 500, 1700, 500, 1700, 550, 600, 500, 600, 500, 600, 600, 1600, 550, 1650, 500, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, MENU);
                    }
                }catch (Exception ex){}
            }
        });
        // The arrow and ok keys keep no state between presses; each click sends one fixed pattern
        // through the same emitter check.
        view.findViewById(R.id.arrow_up_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] UP = {8900, 4500, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 500, 650, 500, 600, 550, 550, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 450, 1750, 500, 600, 500, 1700, 500, 1750, 500, 600, 500, 600, 550, 550, 500, 650, 500, 600, 500, 600, 500, 650, 450, 650, 450, 1750, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, UP);
                    }
                }catch (Exception ex){}
            }
        });
        // LEFT's timing array is the only difference between this handler and the other arrow
        // handlers.
        view.findViewById(R.id.arrow_left_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] LEFT = {8900, 4500, 500, 650, 550, 550, 500, 600, 500, 600, 550, 600, 500, 600, 500, 600, 550, 550, 550, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 650, 450, 650, 550, 1650, 500, 600, 550, 550, 500, 650, 550, 550, 500, 600, 550, 600, 500, 1700, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 550, 1650, 500, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, LEFT);
                    }
                }catch (Exception ex){}
            }
        });
        // OK goes out on the same 38400 Hz carrier as every other key; only the array changes.
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] OK = {8900, 4450, 500, 600, 550, 600, 550, 550, 500, 650, 550, 550, 550, 550, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 1750, 500, 1700, 550, 1650, 500, 600, 500, 1750, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 600, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, OK);
                    }
                }catch (Exception ex){}
            }
        });
        // RIGHT follows the arrow shape; its no-emitter toast has no leading space, unlike left
        // and down.
        view.findViewById(R.id.arrow_right_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] RIGHT = {8900, 4450, 500, 600, 500, 700, 450, 600, 500, 600, 550, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 650, 500, 600, 500, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 600, 500, 1700, 550, 1600, 550, 1700, 550, 1700, 500, 1700, 500, 1650, 600, 550, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, RIGHT);
                    }
                }catch (Exception ex){}
            }
        });
        // DOWN completes the arrow set with the same preference and emitter checks.
        view.findViewById(R.id.arrow_down_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] DOWN = {8850, 4500, 500, 600, 550, 650, 450, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500, 600, 550, 600, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 650, 500, 1650, 550, 600, 500, 1700, 550, 550, 500, 600, 550, 600, 500, 600, 550, 1650, 500, 650, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, DOWN);
                    }
                }catch (Exception ex){}
            }
        });
        // info_bt sends INFO once per click; the vibration preference is read before the emitter
        // check, so feedback is given even when nothing can be sent.
        view.findViewById(R.id.info_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] INFO = {8850, 4500, 500, 650, 500, 650, 450, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 500, 1700, 550, 1650, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500, 700, 450, 1700, 550, 1650, 550, 1700, 500, 1700, 500, 600, 500, 650, 500, 600, 500, 600, 500, 600, 550, 550, 550, 600, 500, 650, 450, 1700, 500, 1750, 550, 1650, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, INFO);
                    }
                }catch (Exception ex){}
            }
        });
        // guide_bt has the same shape as info_bt; only the GUIDE pattern differs.
        view.findViewById(R.id.guide_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] GUIDE = {8950, 4450, 500, 600, 550, 600, 450, 650, 450, 650, 500, 600, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 550, 1650, 550, 1700, 450, 1750, 500, 600, 550, 1650, 500, 1750, 500, 600, 500, 1700, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 1700, 500, 600, 500, 1750, 500, 1700, 500, 1700, 550, 1650, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, GUIDE);
                    }
                }catch (Exception ex){}
            }
        });
        // The digit keys, one through zero, each send one pattern per click; nothing here buffers
        // digits or spaces out presses.
        view.findViewById(R.id.one_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] ONE = {8950, 4450, 500, 600, 500, 650, 450, 650, 550, 550, 500, 600, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1700, 550, 1700, 550, 1650, 500, 600, 550, 600, 450, 1750, 500, 600, 500, 1700, 550, 1700, 500, 600, 500, 600, 500, 650, 450, 1750, 550, 550, 500, 1700, 500, 600, 550, 600, 500, 1700, 500, 1700, 500, 1700, 550};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, ONE);
                    }
                }catch (Exception ex){}
            }
        });
        // TWO is sent by the same steps as ONE; only the array differs.
        view.findViewById(R.id.two_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] TWO = {8900, 4500, 500, 600, 500, 650, 450, 650, 450, 650, 550, 550, 500, 600, 550, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1700, 600, 1650, 500, 1700, 500, 650, 500, 1650, 500, 1750, 500, 1700, 500, 1750, 450, 1700, 600, 550, 500, 600, 550, 600, 450, 650, 500, 600, 500, 600, 550, 600, 500, 600, 550, 1650, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, TWO);
                    }
                }catch (Exception ex){}
            }
        });
        // The digit handlers check for an emitter on each press, so a phone that gains or loses
        // the service between presses is handled per press.
        view.findViewById(R.id.three_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] THREE = {8850, 4500, 500, 600, 550, 600, 500, 600, 550, 550, 550, 600, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 550, 600, 550, 550, 550, 500, 650, 500, 1650, 550, 1700, 550, 550, 500, 1700, 550, 600, 500, 1700, 500, 1700, 550, 1650, 550, 600, 500, 600, 500, 1700, 500, 600, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, THREE);
                    }
                }catch (Exception ex){}
            }
        });
        // FOUR is sent once per click with the shared 70 ms feedback when the preference allows
        // it.
        view.findViewById(R.id.four_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] FOUR = {8950, 4450, 500, 600, 550, 550, 500, 650, 450, 650, 500, 600, 500, 600, 500, 600, 550, 600, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 600, 500, 1700, 550, 600, 500, 600, 500, 600, 500, 1700, 600, 550, 500, 600, 500, 1700, 500, 600, 550, 1700, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, FOUR);
                    }
                }catch (Exception ex){}
            }
        });
        // FIVE follows the digit shape; the toast shown on a phone without an emitter begins with
        // a space.
        view.findViewById(R.id.five_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] FIVE = {8850, 4500, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 550, 550, 500, 600, 550, 550, 600, 1650, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 600, 550, 1700, 500, 1700, 500, 600, 550, 1700, 500, 1700, 600, 550, 500, 600, 500, 600, 500, 650, 500, 550, 550, 1700, 500, 600, 550, 550, 500, 1750, 500, 1650, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, FIVE);
                    }
                }catch (Exception ex){}
            }
        });
        // SIX follows the digit shape, and any exception from transmit ends the press in the
        // catch.
        view.findViewById(R.id.six_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] SIX = {8850, 4500, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 550, 1650, 500, 1700, 500, 1750, 550, 1650, 500, 1700, 500, 1700, 500, 600, 600, 600, 450, 600, 550, 1650, 550, 550, 550, 1700, 550, 550, 500, 1700, 550, 600, 500, 1700, 550, 1700, 500, 600, 550, 1650, 550, 550, 500, 1700, 500, 600, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, SIX);
                    }
                }catch (Exception ex){}
            }
        });
        // SEVEN is sent once per click by the shared emitter check and transmit.
        view.findViewById(R.id.seven_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] SEVEN = {8900, 4450, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1650, 500, 600, 550, 600, 550, 1650, 500, 600, 500, 600, 550, 1700, 500, 600, 550, 550, 500, 600, 550, 1700, 500, 650, 450, 1700, 550, 1700, 500, 600, 500, 1650, 600, 1650, 600, 1650, 550};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, SEVEN);
                    }
                }catch (Exception ex){}
            }
        });
        // EIGHT follows the digit shape unchanged.
        view.findViewById(R.id.eight_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] EIGHT = {8900, 4500, 500, 600, 550, 600, 450, 650, 500, 650, 450, 650, 450, 650, 500, 600, 500, 600, 500, 1700, 550, 1700, 450, 1750, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 650, 450, 1700, 550, 1700, 500, 1700, 500, 600, 550, 1700, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 600, 500, 1700, 500, 1700, 550, 1650, 550};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, EIGHT);
                    }
                }catch (Exception ex){}
            }
        });
        // NINE follows the digit shape unchanged.
        view.findViewById(R.id.nine_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] NINE = {8900, 4500, 500, 600, 500, 650, 500, 600, 550, 550, 550, 600, 450, 600, 550, 600, 500, 600, 550, 1650, 500, 1750, 450, 1750, 500, 1700, 550, 1650, 500, 1750, 450, 1750, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 550, 1700, 550, 550, 550, 1650, 500, 650, 450, 1700, 500, 1750, 600, 1600, 550, 1700, 500, 600, 500, 1700, 500, 600, 650, 1550, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, NINE);
                    }
                }catch (Exception ex){}
            }
        });
        // ZERO completes the digit keys with the same preference, emitter check and carrier.
        view.findViewById(R.id.zero_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] ZERO = {8900, 4450, 550, 600, 500, 600, 500, 650, 450, 650, 550, 550, 500, 600, 500, 600, 550, 600, 500, 1700, 500, 1700, 500, 1700, 600, 1650, 500, 1700, 500, 1750, 450, 1700, 600, 550, 500, 1700, 550, 1650, 550, 600, 500, 650, 450, 1700, 600, 500, 550, 600, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, ZERO);
                    }
                }catch (Exception ex){}
            }
        });
        // rev_bt and the playback keys after it use plain click listeners, so a held press sends
        // its pattern once.
        view.findViewById(R.id.rev_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] REVERSE = {8850, 4500, 550, 600, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 500, 650, 500, 600, 500, 1700, 500, 1750, 450, 1700, 550, 1700, 500, 1700, 500, 1750, 450, 1750, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 650, 450, 650, 500, 1700, 500, 600, 550, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 450, 1750, 500, 600, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, REVERSE);
                    }
                }catch (Exception ex){}
            }
        });
        // PLAY is sent once per click through the cached service.
        view.findViewById(R.id.play_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] PLAY = {8900, 4450, 550, 600, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 500, 600, 550, 600, 500, 1700, 500, 1700, 550, 1650, 600, 1650, 500, 1700, 500, 1750, 450, 1700, 550, 650, 450, 1700, 550, 550, 500, 650, 500, 600, 500, 1700, 500, 650, 500, 1700, 500, 600, 500, 600, 500, 1750, 500, 1700, 500, 1700, 550, 600, 450, 1750, 500, 600, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, PLAY);
                    }
                }catch (Exception ex){}
            }
        });
        // record_bt goes through the same vibration preference and emitter check as the other
        // playback keys.
        view.findViewById(R.id.record_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] REC = new int[0];
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, REC);
                    }
                }catch (Exception ex){}
            }
        });
        // FWD follows the playback shape.
        view.findViewById(R.id.fwd_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] FWD = {8900, 4450, 550, 600, 500, 600, 500, 650, 450, 650, 500, 600, 550, 600, 450, 600, 550, 600, 500, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1750, 550, 1650, 550, 550, 500, 600, 500, 650, 450, 1750, 550, 1650, 500, 600, 500, 650, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, FWD);
                    }
                }catch (Exception ex){}
            }
        });
        // PAUSE follows the playback shape; its toast text has no leading space.
        view.findViewById(R.id.pause_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] PAUSE = {8850, 4550, 500, 600, 550, 600, 500, 600, 500, 600, 500, 600, 550, 600, 500, 600, 500, 600, 550, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 600, 500, 1750, 500, 600, 500, 600, 500, 600, 500, 1750, 600, 500, 550, 1650, 500, 600, 550, 600, 500, 1700, 500, 1700, 550, 1700, 500, 600, 500, 1700, 550, 550, 500, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, PAUSE);
                    }
                }catch (Exception ex){}
            }
        });
        // STOP follows the playback shape.
        view.findViewById(R.id.stop_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] STOP = {8950, 4450, 500, 600, 500, 650, 500, 600, 500, 650, 450, 650, 500, 600, 500, 600, 550, 550, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 550, 1650, 500, 600, 500, 650, 500, 1700, 500, 650, 450, 600, 500, 1750, 500, 600, 500, 1700, 500, 600, 550, 1700, 500, 600, 500, 1750, 500, 1700, 500, 600, 550, 1650, 500, 600, 500, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, STOP);
                    }
                }catch (Exception ex){}
            }
        });
        // The colour keys Yellow, Red, Blue and Green share the key shape. Yellow keeps the longer
        // infrared toast text, while Red, Blue and Green, like last and exit, use the shorter
        // "their is no ir blaster" text.
        view.findViewById(R.id.Yellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] YEL = {8850, 4500, 550, 600, 500, 600, 500, 600, 500, 600, 500, 600, 550, 600, 550, 550, 500, 650, 500, 1650, 550, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 600, 550, 500, 1700, 500, 1700, 550, 1650, 500, 650, 550, 1650, 500, 600, 500, 1750, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 500, 600, 500, 1700, 550, 600, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, YEL);
                    }
                }catch (Exception ex){}
            }
        });
        // RED is sent once per click; the handler differs from Yellow only in its array and toast
        // text.
        view.findViewById(R.id.Red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] RED = {8850, 4500, 550, 600, 500, 600, 500, 600, 550, 550, 600, 550, 500, 600, 500, 600, 500, 650, 500, 1700, 550, 1650, 500, 1700, 550, 1700, 550, 1650, 500, 1700, 500, 1700, 550, 650, 450, 1700, 500, 600, 500, 1750, 500, 600, 500, 1700, 500, 650, 550, 1600, 550, 600, 500, 600, 500, 1700, 500, 600, 550, 1700, 500, 650, 500, 1650, 550, 600, 500, 1700, 550};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, RED);
                    }
                }catch (Exception ex){}
            }
        });
        // BLUE follows the colour-key shape.
        view.findViewById(R.id.Blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] BLUE = {8900, 4450, 500, 600, 550, 600, 500, 600, 500, 600, 500, 600, 500, 650, 500, 600, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 550, 550, 600, 500, 600, 500, 1700, 500, 600, 550, 1700, 500, 600, 500, 600, 500, 600, 600, 1650, 500, 1700, 500, 600, 550, 1700, 500, 600, 550, 1650, 500, 1700, 550, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, BLUE);
                    }
                }catch (Exception ex){}
            }
        });
        // GRN follows the colour-key shape.
        view.findViewById(R.id.Green).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] GRN = {8900, 4450, 550, 600, 500, 600, 550, 550, 550, 550, 500, 600, 550, 600, 500, 600, 500, 650, 500, 1650, 550, 1700, 500, 1700, 500, 1750, 550, 1650, 500, 1700, 500, 1700, 550, 600, 550, 550, 550, 1650, 500, 1750, 550, 550, 500, 1700, 500, 650, 500, 1650, 550, 600, 500, 1700, 500, 600, 500, 600, 600, 1650, 550, 550, 500, 1700, 550, 600, 450, 1750, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, GRN);
                    }
                }catch (Exception ex){}
            }
        });
        // last_bt sends LAST once per click with the shorter toast text.
        view.findViewById(R.id.last_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] LAST = {8900, 4500, 550, 550, 550, 600, 500, 600, 450, 650, 500, 600, 500, 600, 550, 600, 500, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1750, 450, 1750, 550, 550, 500, 650, 500, 600, 500, 1700, 550, 1650, 500, 600, 500, 650, 550, 1650, 550, 550, 500, 1750, 550, 1650, 550, 550, 550, 550, 600, 1650, 450, 1750, 550, 550, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, LAST);
                    }
                }catch (Exception ex){}
            }
        });
        // exit_bt sends EXIT once per click with the shorter toast text.
        view.findViewById(R.id.exit_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] EXIT = {8900, 4450, 500, 650, 500, 650, 450, 600, 500, 650, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1700, 500, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1700, 500, 650, 500, 600, 500, 600, 550, 600, 500, 600, 500, 600, 550, 550, 500, 650, 550, 550, 500, 1700, 500, 1750, 500, 1650, 550, 1700, 500, 1700, 500, 1750, 500, 1700, 500, 1700, 500};
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences sharedPref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean value = sharedPref.getBoolean("checkbox", true);
                if (value) {
                    vibrator.vibrate(70);
                }
                try {
                    final ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, EXIT);
                    }
                }catch (Exception ex){}
            }
        });
        // del_bt has no vibration or emitter check and calls deleteFragment directly, outside any
        // try, so an exception raised there is not caught in this handler.
        view.findViewById(R.id.del_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFragment();
            }
        });
    }
    /**
     * Opens a new helper and a readable database and leaves in cursor every "pets" row with its
     * _id and name, positioned before the first row. The caller owns the result and must close
     * both cursor and mDbHelper, as the Working handler does; a second call before closing
     * replaces the fields and loses the earlier objects.
     */
    public void queryRemotes(){
        mDbHelper = new PetDbHelper(getActivity());
        db = mDbHelper.getReadableDatabase();
        String[] projection = {"_id","name"};
        cursor = db.query("pets",projection,"_ID",null,null,null,null);
    }
    /**
     * Removes every "pets" row named after this fragment, then opens SaveActivity. Called from the
     * del button.
     */
    public void deleteFragment(){
        // Takes its own helper and writable handle, replacing whatever queryRemotes or an earlier
        // call left in the fields.
        mDbHelper = new PetDbHelper(getActivity());
        db = mDbHelper.getWritableDatabase();
        // The name is the text before the first '{' of the fragment's toString; saveFragment uses
        // the same rule, so a row inserted there is the one deleted here.
        String str = fragment.toString();
        StringTokenizer stringTokenizer = new StringTokenizer(str,"{");
        remoteName = stringTokenizer.nextToken();
        String[] projection = {"_id","name"};
        // No rows of this query are read here; it only replaces the cursor field.
        cursor = db.query("pets",projection,"_ID",null,null,null,null);
        String selection = "name = ?";
        String[] selectionArgs = {remoteName};
        // Removes every row whose name equals remoteName. Zero matches is not an error, and
        // SaveActivity still opens below.
        db.delete("pets",selection,selectionArgs);
        cursor.close();
        mDbHelper.close();
        // SaveActivity is started only after the database is closed, so the delete has finished
        // before the new activity begins.
        Intent intent = new Intent(getActivity(),SaveActivity.class);
        startActivity(intent);
    }
    /**
     * Inserts one row named after this fragment with no duplicate check; the delete-before-save in
     * the Working handler is what keeps names unique. The local db hides the field, so the field
     * keeps whatever handle queryRemotes or deleteFragment opened last.
     */
    public void saveFragment(){
        // Takes a new helper and a writable handle, replacing mDbHelper; the Working handler
        // closes the previous helper before calling here.
        mDbHelper = new PetDbHelper(getActivity());
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String[] projection = {"_id","name"};
        cursor = db.query("pets",projection,"_ID",null,null,null,null);
        ContentValues values = new ContentValues();
        // Same naming rule as deleteFragment: the text before the first '{' of toString, which
        // must match what the Working loop compares for duplicates to be removed.
        String str = fragment.toString();
        StringTokenizer stringTokenizer = new StringTokenizer(str,"{");
        remoteName = stringTokenizer.nextToken();
        // Only name is put into the row; any other column gets whatever the table's definition
        // supplies.
        values.put("name",remoteName);
        db.insert("pets",null,values);
        cursor.close();
        // Closing here ends the write; after this call mDbHelper and cursor refer to closed
        // objects until another method replaces them.
        mDbHelper.close();
    }
    /**
     * Schedules a one-shot broadcast to AlarmReciever 23 hours after the current wall-clock time;
     * RTC_WAKEUP wakes the device if it is asleep when that time comes.
     */
    public void scheduleAlarm(View view){
        // 23 hours from now
        long time = new GregorianCalendar().getTimeInMillis() + 1000*60*60*23;
        Intent intent = new Intent(context, AlarmReciever.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent, so
        // AlarmManager replaces the pending alarm instead of adding another. set is not exact, and
        // newer Android versions may deliver it late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
    /**
     * adView is created only in setUpRemote, which runs from onCreateView. The null check covers a
     * fragment destroyed before its view was made, and the banner is released before the
     * fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
