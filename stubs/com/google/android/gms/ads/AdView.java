/* Stand-in for the ad service's banner: a plain label that loads at once, offline. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, unlike the real asynchronous network load.
     */
    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }
}
