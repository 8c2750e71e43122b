package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class StartAdListener extends com.google.android.gms.ads.b_2
{
    final Start_Activity activity;

    StartAdListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    @Override
    public void a(int i)
    {
        super.a(i);
    }

    /**
     * Start_Activity.adView must exist before d() runs. It is made visible in d(), not in a(int).
     */
    @Override
    public void d()
    {
        super.d();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
