// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network.
package com.google.android.gms.ads;

/**
 * A request for an ad.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
