/*
 * Builds a remote-control screen that sends fixed infrared patterns through ConsumerIrManager and
 * lets the user keep this remote in a SQLite table of saved remotes. onCreateView inflates the
 * layout, starts an interstitial load, caches the IR service, context and host activity name, then
 * calls setUpRemote, which places a banner and attaches a listener to each button. Nearly every
 * button vibrates when the "Vibration" preference allows it, checks for an emitter and transmits
 * its own timing array at 38400 Hz. Working and del_bt instead edit the pets table through
 * queryRemotes, saveFragment and deleteFragment, which share the cursor, db, mDbHelper and
 * remoteName fields and end on SaveActivity.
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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Fragment holding one remote layout; its state lives in the fields below, filled by onCreateView
 * and then read by every listener that setUpRemote attaches.
 */
public class Vianotv1 extends Fragment {
    /**
     * Cached once in onCreateView and used by every transmit call, while the emitter check in each
     * handler looks the service up again instead of reading this field.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Application context rather than the activity, so the preference, vibrator and alarm lookups
     * made through it do not go through the fragment's current host.
     */
    Context context;
    /**
     * Simple class name of the host activity. setUpRemote compares it with "SaveActivity" to choose
     * which layout sections are shown and which container receives the banner.
     */
    String activityName;
    /**
     * Root of the inflated layout; setUpRemote and the banner callback find every button and
     * section through it, so it must be assigned before either runs.
     */
    View view;
    /**
     * Points at the fragment itself, so the anonymous listeners, where this means the listener
     * object, can still reach the fragment's class name and toString.
     */
    Fragment fragment = this;
    /**
     * Shared by queryRemotes, deleteFragment and saveFragment. Each call replaces it with a new query
     * result, so a caller must finish with one result before calling another of these methods.
     */
    Cursor cursor;
    /**
     * Last database opened by queryRemotes or deleteFragment; saveFragment opens its own local one
     * and leaves this field as it was.
     */
    SQLiteDatabase db;
    /**
     * Name under which this remote is stored in the pets table; the Working handler,
     * deleteFragment and saveFragment each recompute it before use.
     */
    String remoteName;
    /**
     * Replaced by a new helper in queryRemotes, deleteFragment and saveFragment; the Working
     * handler, deleteFragment and saveFragment close whichever helper they leave here.
     */
    private PetDbHelper mDbHelper;
    /**
     * Created and loaded in onCreateView; the Working handler shows it only if the load has
     * finished by the time of the tap.
     */
    private InterstitialAd mInterstitialAd;
    private NotificationManager m_notificationMgr;
    /**
     * Banner created by setUpRemote in one of two containers, and released in onDestroy.
     */
    AdView adView;

    /**
     * Builds the view and runs the one-time setup; every field that setUpRemote or a listener
     * reads is assigned in this method before setUpRemote is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated first, because setUpRemote finds every button through it.
        view = inflater.inflate(R.layout.remote_viano1, container, false);

        // Initializes the Audience Network SDK before setUpRemote creates the banner AdView.
        AudienceNetworkAds.initialize(getContext());

        // The interstitial starts loading now and completes asynchronously, so isLoaded in the
        // Working handler stays false until the load has finished, and a tap before then opens
        // SaveActivity without the ad.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Looked up through the activity; each handler reaches transmit on this field only inside
        // its try block, after its own emitter check has passed.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // The application context is kept so later preference, vibrator and alarm lookups do not
        // need getActivity, which returns null once the fragment is detached.
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        // This runs last because it reads view, context and activityName, which are all set above.
        setUpRemote();
        return view;
    }

    /**
     * Places the banner and attaches every listener; it reads view, context and activityName, so
     * it only works after onCreateView has set them. Each listener reads its preference at tap
     * time, so a change to the Vibration setting applies on the next tap without calling this
     * again.
     */
    public void setUpRemote() {
        // equals is called on the literal, so a null activityName falls into the else branch
        // instead of throwing. The match is exact and case-sensitive.
        if ("SaveActivity".equals(activityName)) {
            view.findViewById(R.id.u).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.m).setVisibility(View.VISIBLE);
            // Audience Network banner with a 50 dp height, placed in banner_container; the other
            // branch puts its banner in banner_container1 instead.
            adView = new AdView(getActivity(), getResources().getString(R.string.facebook_bb_unit_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = view.findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            // storevalue in SoldiPreferences decides the banner: true hides it, false or a missing
            // key shows it. Example: a fresh install with nothing stored gets a visible banner.
            // INVISIBLE keeps the banner's space in the layout, unlike GONE.
            SharedPreferences sharedpreferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
            boolean storevalue = sharedpreferences.getBoolean("storevalue", false);
            if (sharedpreferences.getBoolean("storevalue", false)) {
                adView.setVisibility(View.INVISIBLE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }
            // Every callback in this listener is empty; the reaction to a loaded banner comes from
            // the listener attached after the if-else, which both branches reach.
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

            });
            // Request an ad
            adView.loadAd();

        } else {
            // Any host other than SaveActivity puts its banner in banner_container1 and leaves
            // sections u and m as the layout defines them.
            adView = new AdView(getActivity(), getResources().getString(R.string.facebook_bb_unit_id), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = view.findViewById(R.id.banner_container1);
            adContainer.addView(adView);
            // Request an ad

            adView.loadAd();
            // Same storevalue rule as the other branch: true hides the banner, while false or an
            // absent key shows it.
            SharedPreferences sharedpreferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
            boolean storevalue = sharedpreferences.getBoolean("storevalue", false);
            if (sharedpreferences.getBoolean("storevalue", false)) {
                adView.setVisibility(View.INVISIBLE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }

        }
        // Attached after either branch, so both kinds of host get the same response when a banner
        // arrives.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // bottomad is shown first and then set again below from storevalue, so its final
                // state depends only on the preference.
                view.findViewById(R.id.bottomad).setVisibility(View.VISIBLE);
                SharedPreferences sharedpreferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
                boolean storevalue = sharedpreferences.getBoolean("storevalue", false);
                // Example: with storevalue true, both top and bottomad end up invisible after a
                // banner loads; with false or no stored value both end up visible. Until this
                // callback runs, the two views keep the visibility the layout gives them.
                if (sharedpreferences.getBoolean("storevalue", false)) {
                    view.findViewById(R.id.top).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.bottomad).setVisibility(View.INVISIBLE);
                } else {
                    view.findViewById(R.id.top).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.bottomad).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        });
        adView.loadAd();
        // Marks this remote as working: it stores the remote's name in the pets table and then
        // opens SaveActivity, possibly after an interstitial.
        view.findViewById(R.id.Working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the IR buttons below, this vibration ignores the Vibration preference and
                // runs on every tap.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                // Everything from the service lookup to the activity start runs inside this try;
                // an exception such as a database error or a null getActivity ends the tap with no
                // message.
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Without an emitter, NoIrActivity opens instead and the database is left
                    // untouched.
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);
                    } else {

                        // queryRemotes leaves a cursor over the _id and name of every row in the
                        // cursor field, for the loop below.
                        queryRemotes();
                        // Each row is visited once; every row whose name matches triggers the
                        // toast and delete below, so two matching rows give two toasts.
                        while (cursor.moveToNext()) {
                            String savedName = cursor.getString(cursor.getColumnIndex("name"));
                            // getSimpleName gives the class name without its package, Vianotv1 for
                            // this class; AndroidX Fragment.toString starts with the same simple
                            // name followed by '{', so this equals the name saveFragment stores.
                            remoteName = fragment.getClass().getSimpleName();
                            // A match removes every row with this name, keeping the cursor and
                            // leaving SaveActivity to be opened once, below.
                            if (savedName.equals(remoteName)) {
                                // The toast tells the user the remote was already in the table,
                                // but the save below still goes ahead.
                                Toast toast = Toast.makeText(getActivity(), "Al Ready Saved", Toast.LENGTH_SHORT);
                                // A toast of an app that targets Android 11 or later has no view.
                                View view = toast.getView();
                                if (view != null) {
                                    view.setBackgroundResource(R.layout.toast_background_color);
                                }
                                toast.show();
                                // The name is bound through the ? placeholder, so it is compared
                                // as a plain value, and every row with that name is removed, not
                                // only the row under the cursor.
                                mDbHelper.getWritableDatabase().delete("pets", "name = ?", new String[]{remoteName});
                            }
                        }
                        // Both are closed before saveFragment, which opens a helper and database
                        // of its own.
                        cursor.close();
                        mDbHelper.close();
                        // Inserts one fresh row for this remote; with the deletes above, this
                        // leaves a single row under this name unless the insert fails.
                        saveFragment();
                        final Intent intent = new Intent(getActivity(), SaveActivity.class);
                        // When the interstitial is ready it is shown and SaveActivity waits for
                        // onAdClosed; otherwise SaveActivity opens at once.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startActivity(intent);
                        }
                        // Attached after the show call; onAdClosed opens SaveActivity once the
                        // user dismisses the ad, and onAdFailedToLoad opens it when the ad reports
                        // a load failure.
                        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdClosed() {
                                startActivity(intent);
                            }
                        });
                    }
                } catch (Exception e) {
                }


            }
        });

        // Reports that this remote did not work by asking the host activity to switch to item 1,
        // after the same emitter check that Working does.
        view.findViewById(R.id.Not_Working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Vibrates on every tap, like Working, whatever the Vibration preference holds.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // With no emitter, NoIrActivity opens and the host is not asked to switch
                    // items.
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);

                    } else {
                        // The cast ties this button to a KeralavisionActivity host; under any
                        // other host it throws ClassCastException, the catch absorbs it, and the
                        // tap does nothing beyond the vibration.
                        KeralavisionActivity keralavisionActivity = (KeralavisionActivity) getActivity();
                        keralavisionActivity.setCurrentItem(1, true);
                    }
                } catch (Exception e) {
                }


            }
        });

        // Test button: it sends the same pattern as power_bt, then shows the Working and
        // Not_Working buttons, whose handlers save the remote or move the host to item 1.
        view.findViewById(R.id.power_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Timing pattern for transmit: ConsumerIrManager reads the entries as alternating
                // emitter-on and emitter-off durations in microseconds, starting with on. The
                // values match power_bt's array entry for entry.
                int[] arr = {8900, 4500, 500, 600, 500, 600, 450, 650, 450, 650,
                        450, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700, 450, 1700,
                        500, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 650, 450, 600, 500, 1700,
                        500, 1700, 500, 1700, 550, 1650, 500, 600, 450,
                        600, 500, 600, 500, 1700, 550, 550, 500, 600, 500, 600, 500, 600, 450, 1700, 500,
                        1700, 500, 1700, 500
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibration preference: checkbox defaults to true, so feedback stays on until
                // false is stored under that key.
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }

                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Without an emitter this button both opens NoIrActivity and shows a toast,
                    // while most IR buttons below only show the toast.
                    if (!mCIR.hasIrEmitter()) {
                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // 38400 is the carrier frequency in hertz that transmit takes as its first
                        // argument; the send goes through the cached field, while the check above
                        // used the fresh mCIR.
                        consumerIrManager.transmit(38400, arr);
                        // These visibility changes run only after transmit returns; if it throws,
                        // the catch skips them, and Working and Not_Working keep their earlier
                        // visibility. wwwgg and wwwggg swap, one hidden and the other shown.
                        view.findViewById(R.id.Not_Working).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.Working).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.wwwgg).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.wwwggg).setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                }
            }
        });


        // The IR buttons from here on share one sequence: read the Vibration preference and
        // vibrate for 70 ms if allowed, then check for an emitter, then transmit the button's own
        // pattern at 38400 Hz.
        view.findViewById(R.id.mute_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute's timing array, in the same alternating on/off microsecond form as the
                // other buttons; it is rebuilt on each tap as a local.
                int[] arr = {8900, 4500, 500, 600, 500, 600, 550, 550, 450, 600,
                        500, 600, 550, 550, 500, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750,
                        500, 1700, 500, 1750, 450, 1750, 500, 1700, 550, 550, 550,
                        550, 500, 600, 550, 1650, 500, 1750, 450, 1750, 500, 600, 500, 1700,
                        500, 600, 500, 1700, 500, 1750, 550, 550, 450, 650, 450, 600, 500, 1750, 450, 650, 450, 1750, 500
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                // The emitter check uses a fresh service lookup; if getActivity returns null
                // because the fragment is detached, the exception lands in the catch and the tap
                // only vibrates.
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    // Here a missing emitter only shows a toast; no activity is opened.
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // transmit is synchronous, so it returns on this UI thread only after the
                        // pattern has been sent.
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Input button, with the same feedback and emitter check as mute_bt and its own pattern.
        view.findViewById(R.id.input_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8950, 4450, 500, 600, 500, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 650, 500, 1700,
                        500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1750, 450, 1750, 500, 600,
                        450, 1750, 500, 1700, 500, 1750, 450, 650, 500, 550, 500, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700,
                        500, 1750, 500, 1700, 500, 1700, 500
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                // Vibration happens before the emitter check, so a phone without an emitter still
                // vibrates on the tap and then shows the toast.
                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }

                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any exception from transmit is caught below, so a failed send gives no
                        // message to the user.
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }

        });
        // Power button; the same pattern as power_check, without the visibility changes that
        // follow a test send.
        view.findViewById(R.id.power_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600, 450, 650, 450, 650,
                        450, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700, 450, 1700,
                        500, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 650, 450, 600, 500, 1700,
                        500, 1700, 500, 1700, 550, 1650, 500, 600, 450,
                        600, 500, 600, 500, 1700, 550, 550, 500, 600, 500, 600, 500, 600, 450, 1700, 500,
                        1700, 500, 1700, 500
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }

                // The try covers both the service lookup and the send, so either one failing ends
                // the tap after the vibration.
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Volume up is registered as a touch listener through RepeatListener, built with 500, 150
        // and the click listener below, rather than as a plain click listener.
        view.findViewById(R.id.vol_bt_up).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {

            // Invoked by RepeatListener; each call vibrates and transmits once, so the number of
            // sends follows how often RepeatListener calls it.
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600, 500,
                        600, 500, 600, 500, 600, 550, 550, 500, 600, 500, 600, 500, 1650, 550, 1650,
                        500, 1700, 500, 1700, 500, 1700, 450, 1700, 500, 1700, 500, 600, 500, 600,
                        500, 1700, 500, 600, 450, 1750, 450, 600, 500,
                        600, 500, 600, 550, 550, 500, 1700, 500, 600, 500, 1700, 450, 650, 450,
                        1700, 500, 1700, 500, 1700, 500, 1700, 450,
                };
                // With repeated calls, the vibrator service and the preference are looked up again
                // on every call.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        }));

        // Volume down uses RepeatListener with the same 500 and 150 arguments as volume up, and
        // its own pattern.
        view.findViewById(R.id.vol_bt_down).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8950, 4450, 500, 600, 500, 600, 500, 600, 500,
                        600, 550, 550, 500, 600, 450, 650, 450, 650, 450, 1750, 500, 1700, 500, 1700,
                        500, 1750, 500, 1700, 500, 1700, 500, 1750, 450, 650, 450, 650, 500, 1700,
                        500, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        600, 450, 1750, 500, 600, 500, 600, 500, 1700, 550, 1650,
                        500, 1750, 450, 1750, 500, 1700, 500,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        // Each call sends one complete pattern; nothing here tracks earlier calls.
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        }));

        // Channel up is a plain click listener, so one tap sends the pattern once, unlike the
        // volume buttons.
        view.findViewById(R.id.ch_bt_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4500, 500, 600, 500, 600,
                        550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 450, 650, 450, 1750, 500, 1700,
                        550, 1700, 450, 1750, 500, 1700, 500, 1650, 550, 1750, 500, 600, 450, 1750,
                        500, 1700, 500, 600, 500, 1750, 450, 1750, 500, 600, 500, 1700, 500, 600, 500,
                        600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 1700, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Channel down, the counterpart of ch_bt_up, with its own pattern and the same
        // one-send-per-tap flow.
        view.findViewById(R.id.ch_bt_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4550, 450, 600, 500, 600, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 1750, 500, 1700, 500, 1750,
                        450, 1750, 500, 1700, 500, 1750, 450, 1750, 500, 600, 500, 600, 450, 650,
                        450, 650, 450, 1750, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700,
                        500, 1700, 500, 1750, 500, 600, 450, 650, 450, 1750, 500, 1700, 550, 1700, 450,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });


        // Menu button; apart from the pattern, the handler body matches the other IR buttons.
        view.findViewById(R.id.menu_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4500, 500,
                        600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 1750, 450, 1700,
                        500, 1700, 500, 1700, 500, 1700, 450, 1700, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700,
                        500, 1700, 450, 1700, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700, 450, 650, 450, 600, 500,
                        600, 500, 1700, 500, 1700, 500, 1700, 450,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {

                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }

        });
        // The four arrow buttons and ok_bt each send their own navigation pattern through the
        // shared vibrate, check and transmit flow.
        view.findViewById(R.id.arrow_up_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 450, 650, 450, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700,
                        500, 1750, 450, 1750, 500, 1700, 550, 1700, 450, 1750, 500, 600, 500, 1700,
                        500, 1750, 450, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        450, 1750, 500, 1700, 500, 1750, 450, 1750, 500, 1600, 600, 1750, 450,

                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Left arrow; the long first line of the array is part of the same pattern, not a separate
        // one.
        view.findViewById(R.id.arrow_left_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4550, 500, 600, 450, 650, 450, 650, 450, 600, 500, 600, 500, 600, 550, 550, 500, 600, 500, 1700, 500, 1600, 550, 1700,
                        500, 1700, 500, 1700, 550, 1650, 500, 1700, 450, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 450, 650, 450, 650, 500,
                        1650, 550, 550, 500, 1700, 500, 1700, 500, 1700, 450, 1700, 500, 1700, 500, 1700, 500,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // OK button, sending its pattern once per click.
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500,
                        600, 550, 550, 450, 650, 450, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 550, 1650, 450, 1700,
                        500, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 650, 450, 1700, 500, 1700, 500, 1700, 500, 1700,
                        450, 1750, 450, 600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 650, 450, 1700,
                        500, 600, 500, 1700, 500,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);

                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });
        // Right arrow, with the same flow as the other arrows.
        view.findViewById(R.id.arrow_right_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 550, 550, 450, 650,
                        450, 600, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1650, 550, 1700, 450,
                        1750, 550, 1650, 500, 1750, 450, 1750, 500, 1700, 500, 600, 500, 600, 550, 550, 550,
                        550, 450, 650, 450, 650, 450, 600, 500, 1750, 450, 650, 450, 1750, 500, 1700, 500,
                        1750, 450, 1750, 500, 1700, 500, 1750, 500, 550, 500, 1750, 500,
                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Down arrow, the last of the four arrow handlers.
        view.findViewById(R.id.arrow_down_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] arr = {8950, 4450, 500, 600, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 650, 450, 1750, 500, 1700, 500, 1750,
                        500, 1700, 500, 1700, 500, 1750, 450, 1750, 500, 600, 450, 650, 550, 1650, 500, 1700,
                        500, 1750, 450, 1750, 500, 600, 500, 1700, 500, 600, 500, 1700, 500, 600, 500, 600,
                        500, 600, 500, 600, 500, 1700, 500, 600, 500, 1700, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {

                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Info button, with its own pattern and the shared flow.
        view.findViewById(R.id.info_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4500, 500, 600, 500, 600, 500, 600, 550, 550, 500, 600, 450, 650, 450,
                        600, 500, 600, 500, 1750, 450, 1750, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500,
                        1750, 450, 650, 450, 1750, 500, 1700, 500, 1700, 500, 1750, 500, 600, 550, 550, 450, 600, 500,
                        600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }

        });

        // Guide button, with its own pattern and the shared flow.
        view.findViewById(R.id.guide_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600, 500,
                        600, 450, 650, 450, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1750,
                        500, 1700, 550, 1650, 500, 1750, 450, 1750, 500, 1700, 500, 600, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 600, 500, 1700, 550, 1700,
                        450, 1750, 500,

                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }

        });
        // The digit buttons one_bt through zero_bt are separate listeners, each holding its own
        // array, so editing one digit's pattern affects no other button.
        view.findViewById(R.id.one_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4450, 500, 600, 550, 550,
                        500, 600, 500, 600, 550, 550, 450, 650, 450, 650, 450, 600, 500, 1750, 450, 1750,
                        500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 1750, 500, 600, 450, 600,
                        500, 1650, 550, 650, 450, 1750, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700,
                        500, 600, 550, 1700, 450, 600, 500, 600, 500, 1750, 450, 1750, 500, 1700, 500,
                };


                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit two; only the array differs from digit one's handler.
        view.findViewById(R.id.two_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4450, 500, 600, 500, 600,
                        500, 600, 500, 600, 450, 650, 450, 600, 500, 600, 500, 600, 500, 1750, 450, 1750,
                        500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1700, 500, 600, 500, 1750,
                        450, 1750, 500, 1700, 550, 1700, 450, 1750, 500, 600, 550, 550, 450, 650,
                        450, 650, 450, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1750, 500, 1700, 500,


                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit three; the shared flow with its own array.
        view.findViewById(R.id.three_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8950, 4500, 450, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 550, 550, 500, 600, 550, 550, 450, 1750, 450,
                        1700, 500, 1700, 500, 1700, 500, 1700, 450, 1750, 450, 1700, 550, 550, 500,
                        600, 550, 550, 500, 600, 500, 1700, 450, 1700, 500, 600, 500, 1700, 500, 600,
                        500, 1700, 500, 1700, 450, 1700, 500, 600, 500, 600, 500, 1700, 550, 550, 500, 1700, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {

                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Digit four; the shared flow with its own array.
        view.findViewById(R.id.four_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600, 500, 600, 550,
                        550, 500, 600, 550, 550, 500, 600, 500, 600, 450, 1750, 500, 1700, 500, 1750,
                        450, 1750, 500, 1700, 500, 1750, 450, 1750, 500, 600, 500, 600, 450, 1750,
                        500, 1700, 500, 600, 500, 1750, 500, 550, 500, 600, 500, 600, 500, 1750, 450,
                        600, 500, 600, 500, 1750, 450, 650, 450, 1750, 550, 1650, 500, 1750, 450,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit five; the shared flow with its own array.
        view.findViewById(R.id.five_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4550, 450, 650, 450, 650, 500, 550, 500, 600, 500, 600, 500, 600, 500, 600, 550, 550,
                        500, 1700, 450, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 1700, 500, 600,
                        500, 1700, 500, 1700, 500, 600, 500, 1700, 450, 1700, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 600, 550, 1650, 450, 650, 450, 650, 450, 1700, 500, 1700, 550, 1650, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit six; the shared flow with its own array.
        view.findViewById(R.id.six_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 450, 650, 450, 650, 450, 600, 550, 550, 500, 600, 500,
                        600, 500, 600, 500, 1700, 500, 1750, 450, 1750, 500, 1650, 550, 1750, 450,
                        1750, 500, 1700, 500, 600, 550, 550, 500, 600, 500, 1700, 500, 600, 500, 1700, 500,
                        600, 500, 1750, 450, 650, 450, 1750, 500, 1700, 500, 600, 500, 1700, 500, 600, 500,
                        1750, 450, 650, 450, 1750, 500,


                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }

                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit seven; the shared flow with its own array.
        view.findViewById(R.id.seven_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4550, 500, 600, 500, 600, 500, 600,
                        500, 600, 450, 650, 550, 550, 450, 600, 500, 600, 500, 1750, 450, 1750,
                        500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1750, 450, 600, 500, 600,
                        500, 1750, 450, 650, 450, 600, 500, 1750, 500, 600, 450, 650, 450, 650,
                        450, 1750, 500, 600, 450, 1750, 500, 1700, 500, 600, 500, 1750, 450, 1750,
                        500, 1700, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit eight; the shared flow with its own array.
        view.findViewById(R.id.eight_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4550, 550, 550, 450, 650, 450, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1750, 450,
                        1750, 500, 1700, 500, 1650, 550, 1700, 550, 1700, 500, 600, 500, 1700, 500,
                        1750, 450, 1750, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 600,
                        550, 550, 450, 650, 450, 1750, 550, 550, 500, 1700, 500, 1700, 500, 1750, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit nine; the shared flow with its own array.
        view.findViewById(R.id.nine_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 450, 600, 500, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 550, 1650, 450,
                        1700, 500, 1700, 500, 1700, 500, 1700, 450, 1750, 450, 1700, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 600, 500, 1700, 450, 600, 500, 1700, 500, 600,
                        500, 1700, 500, 1700, 500, 1700, 450, 1700, 500, 600, 500, 1700, 500, 600, 500,
                        1700, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Digit zero, the last of the digit listeners.
        view.findViewById(R.id.zero_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600,
                        500, 600, 550, 550, 450, 650, 450, 650, 450, 600, 500, 600, 500, 1750, 450,
                        1750, 500, 1700, 500, 1750, 450, 1750, 500, 1700, 500, 1750, 450, 600, 550,
                        1700, 450, 1750, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600,
                        550, 550, 550, 550, 450, 1750, 500, 1700, 500, 600, 500, 1700, 500, 1750,
                        500, 1700, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // The transport buttons rev_bt through record_bt go through the same vibration, emitter
        // check and transmit call as the other IR buttons.
        view.findViewById(R.id.rev_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{};
                // Feedback depends only on the Vibration preference here, not on whether the send
                // that follows succeeds.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }


            }
        });
        // Play button, attached as a plain click listener.
        view.findViewById(R.id.play_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{};
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {


                }
            }
        });

        // Pause button, attached as a plain click listener.
        view.findViewById(R.id.pause_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{

                };


                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Forward button, attached as a plain click listener.
        view.findViewById(R.id.fwd_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Stop button, attached as a plain click listener.
        view.findViewById(R.id.stop_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{};
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Record button, the last of the transport handlers.
        view.findViewById(R.id.record_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = new int[]{

                };
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {
                }
            }
        });

        // The colour buttons Yellow, Red, Blue and Green each send their own pattern; Red, Blue
        // and Green use a shorter no-emitter message than Yellow.
        view.findViewById(R.id.Yellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 550, 550, 500, 600, 500,
                        600, 450, 650, 450, 650, 450, 600, 500, 600, 500, 1750, 450, 1750, 500, 1700,
                        500, 1750, 450, 1750, 500, 1700, 500, 1750, 450, 600, 500, 1750, 500, 1700, 500, 1700,
                        500, 600, 500, 1750, 450, 650, 500, 1700, 500, 600, 450, 650, 500, 600, 450, 600, 500,
                        1750, 450, 650, 450, 1750, 500, 600, 500, 1700, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });


        // Red button, with the shared flow and the shorter toast text.
        view.findViewById(R.id.Red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 450, 650, 450,
                        600, 500, 600, 500, 600, 500, 600, 500, 600, 550, 550, 500, 1700, 500, 1700,
                        450, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 1750, 500, 550, 550, 1650,
                        500, 600, 500, 1700, 500, 600, 500, 1700, 450, 650, 450, 1700, 550, 550, 500, 600,
                        500, 1700, 500, 600, 500, 1700, 500, 550, 500, 1700, 500, 600, 500, 1700, 500,

                };


                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Blue button, with the shared flow and the shorter toast text.
        view.findViewById(R.id.Blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8850, 4500, 500, 600, 500, 600,
                        500, 600, 450, 650, 450, 650, 500, 550, 500, 600, 500, 600, 500, 1750, 450, 1750, 500, 1700,
                        500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 600,
                        500, 1750, 450, 650, 450, 600, 500, 600, 500, 1750, 450, 1750, 500, 600, 500, 1700, 500, 600,
                        500, 1700, 500, 1750, 450, 1750, 500,
                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Green button, the last of the colour handlers.
        view.findViewById(R.id.Green).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 450, 600, 500, 600, 500, 600, 500, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 550, 1650, 500, 1700, 500, 1750, 450, 1750,
                        500, 1700, 500, 1750, 450, 1750, 500, 600, 500, 600, 450, 1750, 500, 1700, 500,
                        600, 550, 1700, 450, 600, 500, 1700, 550, 600, 450, 1750, 500, 600, 500, 600, 500, 1700,
                        500, 600, 500, 1700, 500, 600, 550, 1700, 450,
                };


                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }

                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Last-channel button, with its own pattern and the shared flow.
        view.findViewById(R.id.last_ch_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600,
                        450, 650, 450, 650, 450, 600, 500, 600, 500, 600, 550, 550, 500, 1700, 500, 1750, 500, 1700,
                        500, 1700, 500, 1750, 500, 1700, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700, 550, 1700,
                        450, 650, 450, 600, 500, 1750, 500, 600, 450, 1750, 500, 1700, 550, 550, 500, 600, 500, 1700,
                        500, 1750, 500, 600, 450, 1750, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // A second power button whose array differs from power_bt's, sent through the same flow.
        view.findViewById(R.id.power1_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] arr = {8900, 4500, 500, 600, 500, 600,
                        500, 600, 450, 650, 450, 650, 450, 600, 500, 600, 500, 600, 500, 1700, 500,
                        1700, 500, 1700, 450, 1700, 500, 1700, 500, 1700, 500, 1700, 450, 650, 450,
                        650, 450, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 600, 450, 650, 450,
                        600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 450,
                        1700, 500, 1700, 500,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Exit button, the last IR handler attached here.
        view.findViewById(R.id.exit_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] arr = {8850, 4550, 450, 600, 500, 600, 550, 550, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 600, 450, 1750, 550, 1650, 500, 1750, 450, 1750,
                        500, 1700, 550, 1700, 450, 1750, 500, 600, 500, 600, 500, 600, 450, 650, 450, 600,
                        500, 600, 500, 600, 500, 600, 550, 550, 500, 1700, 500, 1750, 450, 1750, 500,
                        1700, 500, 1750, 450, 1750, 500, 1700, 500, 1750, 450,

                };

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                SharedPreferences pref = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);

                boolean checkbox = pref.getBoolean("checkbox", true);
                if (checkbox) {
                    vibrator.vibrate(70);
                }
                try {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (!mCIR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else {
                        consumerIrManager.transmit(38400, arr);
                    }
                } catch (Exception e) {

                }
            }
        });
        // Deletes this remote from the saved list and opens SaveActivity; there is no vibration or
        // emitter check, since no IR is sent.
        view.findViewById(R.id.del_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFragment();
            }
        });
    }

    /**
     * Opens a new helper and a readable database and leaves the query result in the cursor field;
     * the caller iterates it and then closes both the cursor and mDbHelper, as the Working handler
     * does.
     */
    public void queryRemotes() {
        mDbHelper = new PetDbHelper(getActivity());
        db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "_id",
                "name",
        };
        // SQLite takes a bare column as the WHERE condition, so rows whose _id is null or zero are
        // left out and all others are returned; column names are case-insensitive, so _ID and _id
        // name the same column.
        String selection = "_ID";
        // No grouping, having or ordering is given, so rows come back in whatever order SQLite
        // chooses.
        cursor = db.query("pets", projection, selection, null, null, null, null);
    }

    /**
     * Deletes every row whose name equals this fragment's derived name, then opens SaveActivity.
     * It is called from del_bt.
     */
    public void deleteFragment() {
        // A new helper and writable database serve this deletion only; both are closed before
        // SaveActivity opens.
        mDbHelper = new PetDbHelper(getActivity());
        db = mDbHelper.getWritableDatabase();
        // StringTokenizer with "{" as delimiter returns the text before the first brace; AndroidX
        // Fragment.toString begins with the simple class name and a brace, so Vianotv1{...} yields
        // Vianotv1, the name the Working handler compares.
        String t = fragment.toString();
        StringTokenizer tokenizer = new StringTokenizer(t, "{");
        remoteName = tokenizer.nextToken();
        String[] projection = {
                "_id",
                "name",
        };
        String selection = "_ID";
        cursor = db.query("pets", projection, selection, null, null, null, null);
        String whereClause = "name = ?";
        String[] whereArgs = {remoteName};
        // Removes every row with this name; if none exists, nothing is deleted and the method
        // still goes on to SaveActivity.
        db.delete("pets", whereClause, whereArgs);
        cursor.close();
        mDbHelper.close();
        // SaveActivity opens whether or not any row was deleted.
        startActivity(new Intent(getActivity(), SaveActivity.class));
    }

    /**
     * Stores this remote as one new row in pets, under the name derived from toString. It does not
     * check for an existing row, so the Working handler removes earlier rows with the same name
     * before calling it.
     */
    public void saveFragment() {
        mDbHelper = new PetDbHelper(getActivity());
        // This local shadows the db field, which keeps whatever queryRemotes or deleteFragment
        // last assigned.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String[] projection = {
                "_id",
                "name",
        };
        cursor = db.query("pets", projection, "_ID", null, null, null, null);
        ContentValues contentValues = new ContentValues();
        // Same name derivation as deleteFragment; for example Vianotv1{...} gives Vianotv1.
        String t = fragment.toString();
        StringTokenizer tokenizer = new StringTokenizer(t, "{");
        remoteName = tokenizer.nextToken();
        // Only the name column is supplied; every other column takes the value the table defines
        // for an omitted column.
        contentValues.put("name", remoteName);
        db.insert("pets", null, contentValues);
        cursor.close();
        // Closing the helper also closes the database opened through it.
        mDbHelper.close();
    }

    /**
     * Schedules one broadcast to AlarmReciever 23 hours from now: 82,800,000 ms divided by
     * 3,600,000 ms per hour is 23. RTC_WAKEUP measures the time in wall-clock milliseconds and
     * lets the alarm wake the device.
     */
    public void scheduleAlarm(View view) {
        long time = new GregorianCalendar().getTimeInMillis() + 82800000;

        Intent intentAlarm = new Intent(context, AlarmReciever.class);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Request code 1 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call, and
        // AlarmManager.set cancels an earlier alarm for the same PendingIntent, so a second call
        // moves the alarm instead of adding another.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time,
                PendingIntent.getBroadcast(context, 1, intentAlarm,
                        PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Releases the banner before the fragment's own teardown runs in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        // adView is null only if setUpRemote never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
