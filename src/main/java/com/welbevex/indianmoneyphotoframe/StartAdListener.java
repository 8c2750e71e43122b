package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class StartAdListener extends com.google.android.gms.ads.AdListener
{
    final Start_Activity activity;

    StartAdListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }

    /**
     * Start_Activity.adView must exist before onAdLoaded() runs. It is made visible in onAdLoaded(),
     * not in onAdFailedToLoad(int).
     */
    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
