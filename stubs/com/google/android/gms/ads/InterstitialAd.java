/* Stand-in for the ad service's interstitial ad (no ad service is served): it loads at once,
 * offline, and a shown ad closes at once. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return false;
    }

    /**
     * Closes at once, firing onAdClosed; the real ad stays on screen.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
