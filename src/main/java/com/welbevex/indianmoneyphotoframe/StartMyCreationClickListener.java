/*
 * Leaves the start screen for the list of saved creations: starts My_Creation_Activity, then
 * finishes Start_Activity so Back does not return to it.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.view.View;

class StartMyCreationClickListener implements android.view.View.OnClickListener
{
    final Start_Activity activity;

    StartMyCreationClickListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    public void onClick(View view)
    {
        try
        {
            Intent intent = new Intent(activity.getApplicationContext(), My_Creation_Activity.class);
            // With CLEAR_TOP, an existing My_Creation_Activity in the task is brought forward and
            // any activities above it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
