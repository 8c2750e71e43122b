/*
 * Brings the keyboard back for typing and hides both pick lists.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class KeyboardClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    KeyboardClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.fontListLayout.setVisibility(View.GONE);
        activity.colorListLayout.setVisibility(View.GONE);
        // Focus is requested first because showSoftInput acts on the view that currently has
        // focus.
        activity.inputText.requestFocus();
        activity.inputMethodManager.showSoftInput(activity.inputText, 0);
    }
}
