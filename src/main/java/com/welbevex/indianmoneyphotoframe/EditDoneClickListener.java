/*
 * Finishing action of the frame editor, which hands the composed picture on to the text step.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

/**
 * Renders the photo, the frame and the stickers into AppState.originalBitmap for the text screen.
 */
class EditDoneClickListener implements View.OnClickListener {
    final Edit_Activity activity;

    EditDoneClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Captured before the ad shows, so the bitmap is already there when the text screen's
        // onCreate reads it.
        AppState.originalBitmap = AddTextActivity.captureViewBitmap(activity.saveLayout);
        activity.showAdThenAddText();
    }
}
