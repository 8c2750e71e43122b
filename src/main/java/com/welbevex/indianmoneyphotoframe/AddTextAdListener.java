package com.welbevex.indianmoneyphotoframe;

class AddTextAdListener extends com.google.android.gms.ads.b_2
{

            final Add_Text_Activity activity;

            AddTextAdListener(Add_Text_Activity add_Text_Activity)
            {
                activity = add_Text_Activity;
            }

            /**
             * Each call to a() resumes the activity through continueAfterAd.
             */
            @Override
            public void a()
            {
                activity.continueAfterAd();
            }

}
