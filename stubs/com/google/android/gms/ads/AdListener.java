// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network.
package com.google.android.gms.ads;

/**
 * Hears what happens to an interstitial; each callback does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
