/*
 * Applies a font tapped in the font list to both the preview and the input field.
 */
package com.welbevex.indianmoneyphotoframe;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final AddTextActivity activity;
    final TextView viewToDraw;

    FontItemClickListener(AddTextActivity activity, TextView viewToDraw) {
        this.activity = activity;
        this.viewToDraw = viewToDraw;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any index other than -1 makes TextDoneClickListener use typeface instead of the default
        // font file.
        activity.selectedFontIndex = position;
        // position indexes fontFiles directly, so the list must be built over the same array; the
        // Typeface is loaded from assets on every tap.
        activity.typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]);
        viewToDraw.setTypeface(activity.typeface);
        activity.inputText.setTypeface(activity.typeface);
    }
}
