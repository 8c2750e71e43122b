/*
 * When a unified native ad finishes loading, puts it into the preview screen's my_template
 * TemplateView and then makes that view visible.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class CreationPreviewNativeAdListener
        implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{

    final Creation_Preview_Activity activity;

    CreationPreviewNativeAdListener(Creation_Preview_Activity creation_Preview_Activity)
    {
        activity = creation_Preview_Activity;
    }

    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd)
    {
        // The cast requires the activity's current layout to hold a TemplateView with id
        // my_template; otherwise it throws.
        TemplateView templateview = (TemplateView)activity.findViewById(R.id.my_template);
        templateview.setNativeAd(nativeAd);
        templateview.setVisibility(View.VISIBLE);
    }
}
