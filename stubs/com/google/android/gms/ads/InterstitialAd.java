// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: with no ad network, isLoaded() is always false, so the app
 * goes on without showing one.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
