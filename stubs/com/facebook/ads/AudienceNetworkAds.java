// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

import android.content.Context;

/**
 * Starts the SDK. The stand-in has nothing to start.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
