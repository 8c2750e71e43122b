/*
 * Minimal native ad view that shows only the ad's text.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The native ad's view: shows the ad's headline.
 */
public class TemplateView extends TextView {
    /**
     * The two-argument constructor lets the view be inflated from XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        // Only the headline is shown; no other part of the ad is displayed.
        setText(nativeAd.getHeadline());
    }
}
