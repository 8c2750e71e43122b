/*
 * Changes the frame shown in the editor.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final Edit_Activity activity;

    FrameItemClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // frameIndex and the displayed frame stay in step because both use the same position into
        // frameResources.
        AppState.frameIndex = position;
        activity.frameImageView.setImageResource(AppState.frameResources[position]);
    }
}
