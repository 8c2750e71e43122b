/*
 * Opens AppState.appStoreUrl with a VIEW intent. A toast is shown if no installed app can handle
 * it, and any other failure is printed.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class StartMarketClickListener implements android.view.View.OnClickListener
{
    final Start_Activity activity;

    StartMarketClickListener(Start_Activity start_Activity)
    {
        activity = start_Activity;
    }

    public void onClick(View view)
    {
        try
        {
            // AppState.appStoreUrl must parse to a URI that some installed app can view.
            Uri uri = Uri.parse(AppState.appStoreUrl);
            // The action string is the value of Intent.ACTION_VIEW.
            Intent appStoreIntent = new Intent("android.intent.action.VIEW", uri);
            try
            {
                activity.startActivity(appStoreIntent);
            }
            catch (ActivityNotFoundException anfe)
            {
                // Thrown when no installed app resolves the VIEW intent for this URI.
                Toast.makeText(activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            // Covers failures outside startActivity, such as a null appStoreUrl reaching
            // Uri.parse.
            e.printStackTrace();
        }
    }
}
