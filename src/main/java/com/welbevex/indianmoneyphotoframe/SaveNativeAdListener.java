/*
 * When a unified native ad finishes loading, places it in the save preview's my_template
 * TemplateView and makes that view visible.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class SaveNativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final Save_PreViewActivity activity;

    SaveNativeAdListener(Save_PreViewActivity save_PreViewActivity)
    {
        activity = save_PreViewActivity;
    }

    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd)
    {
        // The cast requires a TemplateView with id my_template in the activity's layout.
        TemplateView myTemplate = (TemplateView)activity.findViewById(R.id.my_template);
        myTemplate.setNativeAd(nativeAd);
        myTemplate.setVisibility(View.VISIBLE);
    }
}
