// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

/**
 * Hears what happens to a banner.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
