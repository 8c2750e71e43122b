/*
 * Single-app share for the creation preview. The one-argument constructor sets a default package
 * and display name, and subclasses pass their own.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the selected creation to one app, or says that the app is not installed.
 */
class CreationInstagramClickListener implements View.OnClickListener {
    final Creation_Preview_Activity activity;
    final String appPackage;
    final String appName;

    CreationInstagramClickListener(Creation_Preview_Activity activity) {
        this(activity, "com.instagram.android", "Instagram");
    }

    CreationInstagramClickListener(Creation_Preview_Activity activity, String appPackage, String appName) {
        this.activity = activity;
        this.appPackage = appPackage;
        this.appName = appName;
    }

    public void onClick(View view) {
        // A missing launch intent is taken to mean that the app is not installed, and the toast
        // shows appName followed by " not installed".
        if (activity.getPackageManager().getLaunchIntentForPackage(appPackage) == null) {
            Toast.makeText(activity.getApplicationContext(), appName + " not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = CreationMoreClickListener.shareIntent(activity);
        // Setting the package sends the intent straight to that app with no chooser. The shared
        // intent still depends on AppState.selectedIndex.
        shareIntent.setPackage(appPackage);
        activity.startActivity(shareIntent);
    }
}
