/*
 * Starts the system camera for Edit_Activity so that the photo is written to its tempFile.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

/**
 * The camera writes into tempFile through the FileProvider; loadCapturedPhoto reads it back
 * through imageUri when request 100 returns.
 */
class CameraButtonClickListener implements View.OnClickListener {
    final Edit_Activity activity;

    CameraButtonClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            // Set before the launch, so it is already in place when the result comes back.
            activity.imageUri = Uri.fromFile(activity.tempFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app runs in another process, so it gets a content Uri under the provider
            // authority together with the write grant below.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.welbevex.indianmoneyphotoframe.provider", activity.tempFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 100);
        } catch (Exception ex) {
            // Any failure, such as no camera app or a file outside the provider's configured
            // paths, is only logged, and no capture starts.
            ex.printStackTrace();
        }
    }
}
