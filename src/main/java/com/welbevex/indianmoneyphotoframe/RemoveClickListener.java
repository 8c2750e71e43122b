/*
 * Clears the edited photo and its preview; after this, FlipClickListener does nothing until a new
 * photo is set.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final Edit_Activity activity;

    RemoveClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppState.editedBitmap = null;
        Edit_Activity.previewView.setImageBitmap(null);
    }
}
