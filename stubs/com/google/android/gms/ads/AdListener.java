/* Stand-in for the ad service's ad listener. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int error) {
    }

    public void onAdLoaded() {
    }
}
