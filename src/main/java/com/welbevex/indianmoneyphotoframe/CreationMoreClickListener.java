/*
 * Builds the share intent for the selected creation. This class uses it with a chooser, and the
 * single-app listeners use it with a fixed package.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the selected creation to any app through the chooser.
 */
class CreationMoreClickListener implements View.OnClickListener {
    final Creation_Preview_Activity activity;

    CreationMoreClickListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    /**
     * AppState.selectedIndex must be a valid index into My_Creation_Activity.imagePaths; that
     * screen sets both when a grid cell is tapped. The file goes out as a content Uri under the
     * provider authority.
     */
    static Intent shareIntent(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.welbevex.indianmoneyphotoframe.provider",
                new File(My_Creation_Activity.imagePaths.get(AppState.selectedIndex))));
        // The message and the store link are joined by a single space.
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppState.shareMessage + " " + AppState.appStoreUrl);
        return shareIntent;
    }

    public void onClick(View view) {
        activity.startActivity(Intent.createChooser(shareIntent(activity), "Share via"));
    }
}
