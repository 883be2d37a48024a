// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

/**
 * The size of a banner: its height in dp, its width that of its container.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
