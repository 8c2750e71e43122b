/*
 * Mirrors the current edited photo from left to right.
 */
package com.welbevex.indianmoneyphotoframe;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipClickListener implements View.OnClickListener {
    final Edit_Activity activity;

    FlipClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Bitmap photo = AppState.editedBitmap;
        if (photo == null) {
            // There is nothing to flip before a photo is chosen or after it is removed.
            return;
        }
        Matrix mirror = new Matrix();
        mirror.preScale(-1, 1);
        // The matrix maps x to -x and createBitmap shifts the result back to the origin, so in a
        // 100-pixel-wide photo the pixel at x 0 ends up at x 99. The new bitmap replaces the old
        // one in AppState.
        AppState.editedBitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), mirror, true);
        Edit_Activity.previewView.setImageBitmap(AppState.editedBitmap);
    }
}
