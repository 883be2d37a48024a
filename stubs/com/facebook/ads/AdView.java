// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: a blank grey strip of its size's height. With no ad network to ask, loadAd tells the
 * listener at once that the ad has loaded.
 */
public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
