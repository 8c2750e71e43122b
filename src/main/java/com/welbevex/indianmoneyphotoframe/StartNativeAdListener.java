/*
 * When the start screen's native ad loads, puts it into the my_template TemplateView, shows that
 * view and hides the loading view.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class StartNativeAdListener implements  com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final Start_Activity activity;

    StartNativeAdListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativead)
    {
        TemplateView mytemplate = (TemplateView) activity.findViewById(R.id.my_template);
        mytemplate.setNativeAd(nativead);
        mytemplate.setVisibility(View.VISIBLE);
        // The loading view stays visible until an ad arrives.
        activity.loadingView.setVisibility(View.GONE);
    }
}
