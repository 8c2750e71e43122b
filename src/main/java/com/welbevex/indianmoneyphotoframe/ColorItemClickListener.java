/*
 * Applies a tapped palette colour to both the text preview and the input field.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final TextView viewToDraw;

    ColorItemClickListener(AddTextActivity activity, TextView viewToDraw) {
        this.activity = activity;
        this.viewToDraw = viewToDraw;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The value comes from the adapter's items list, not from ColorAdapter's colors list.
        int color = (Integer) parent.getItemAtPosition(position);
        viewToDraw.setTextColor(color);
        // TextDoneClickListener reads the colour back from inputText, so this line decides the
        // colour that gets saved.
        activity.inputText.setTextColor(color);
    }
}
