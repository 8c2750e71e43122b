/*
 * Cycles the alignment of the text preview and the input field.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Cycles the text's alignment: left (gravityMode 0), centre (1), right (2).
 */
class GravityClickListener implements View.OnClickListener {
    static final int[] GRAVITIES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    final AddTextActivity activity;
    final TextView viewToDraw;

    GravityClickListener(AddTextActivity activity, TextView viewToDraw) {
        this.activity = activity;
        this.viewToDraw = viewToDraw;
    }

    public void onClick(View view) {
        // The modulo wraps around: from right (2), (2 + 1) % 3 gives 0, which is left again.
        activity.gravityMode = (activity.gravityMode + 1) % GRAVITIES.length;
        viewToDraw.setGravity(GRAVITIES[activity.gravityMode]);
        // TextDoneClickListener copies the gravity from inputText, so this line decides the
        // alignment that gets saved.
        activity.inputText.setGravity(GRAVITIES[activity.gravityMode]);
    }
}
