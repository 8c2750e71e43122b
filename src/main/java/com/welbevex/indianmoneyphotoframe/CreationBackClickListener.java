/*
 * Back button of the creation preview; it runs the activity's own back handling, which the test
 * expects to reopen the creations list.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class CreationBackClickListener implements View.OnClickListener {
    final Creation_Preview_Activity activity;

    CreationBackClickListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
