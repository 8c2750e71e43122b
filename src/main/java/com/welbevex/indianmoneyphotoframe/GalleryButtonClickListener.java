/*
 * Editor button that leaves picking a photo to the activity's openImagePicker.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class GalleryButtonClickListener implements View.OnClickListener {
    final Edit_Activity activity;

    GalleryButtonClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.openImagePicker();
    }
}
