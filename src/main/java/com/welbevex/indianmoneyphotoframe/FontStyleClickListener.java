/*
 * Switches the bottom panel of the text screen to the font list, hiding the keyboard and the
 * colour list so that only one of them shows.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class FontStyleClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    FontStyleClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.inputText.getWindowToken(), 0);
        activity.colorListLayout.setVisibility(View.GONE);
        activity.fontListLayout.setVisibility(View.VISIBLE);
    }
}
