package com.welbevex.indianmoneyphotoframe;

class AddTextAdListener extends com.google.android.gms.ads.AdListener
{

            final Add_Text_Activity activity;

            AddTextAdListener(Add_Text_Activity add_Text_Activity)
            {
                activity = add_Text_Activity;
            }

            /**
             * Each close of the ad resumes the activity through continueAfterAd.
             */
            @Override
            public void onAdClosed()
            {
                activity.continueAfterAd();
            }

}
