/*
 * Switches the bottom panel of the text screen to the colour list, hiding the keyboard and the
 * font list first so that only one of them shows.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class ColorClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ColorClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.inputText.getWindowToken(), 0);
        activity.fontListLayout.setVisibility(View.GONE);
        activity.colorListLayout.setVisibility(View.VISIBLE);
    }
}
