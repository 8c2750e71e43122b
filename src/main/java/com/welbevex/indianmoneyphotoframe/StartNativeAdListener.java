package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class StartNativeAdListener implements  com.google.android.gms.ads.formats.j.b_2
{
    final Start_Activity activity;

    StartNativeAdListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    /**
     * Swaps the loading view for the native ad template. Start_Activity.loadingView must be
     * initialised before this runs.
     */
    public void a(com.google.android.gms.ads.formats.j nativead)
    {
        TemplateView mytemplate = (TemplateView) activity.findViewById(R.id.my_template);
        mytemplate.setNativeAd(nativead);
        mytemplate.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
    }
}
