/*
 * Dialog button handler that finishes Start_Activity whatever button index it is given.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.DialogInterface;

class StartExitDialogListener implements android.content.DialogInterface.OnClickListener
{
    final Start_Activity activity;

    StartExitDialogListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
