/*
 * Finishes the text screen and hands the rendered text picture back to the previous screen.
 */
package com.welbevex.indianmoneyphotoframe;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Renders the entered text, in its font, colour and alignment, into AddTextActivity.lastBitmap.
 */
class TextDoneClickListener implements View.OnClickListener {
    final AddTextActivity activity;
    final TextView enteredText;

    TextDoneClickListener(AddTextActivity activity, TextView enteredText) {
        this.activity = activity;
        this.enteredText = enteredText;
    }

    public void onClick(View view) {
        enteredText.setText(activity.inputText.getText().toString());
        // A selectedFontIndex of -1 means no font was tapped, so the default font file named in
        // AppState is loaded instead.
        enteredText.setTypeface(activity.selectedFontIndex == -1
                ? Typeface.createFromAsset(activity.getAssets(), AppState.fontFileName) : activity.typeface);
        enteredText.setTextColor(activity.inputText.getCurrentTextColor());
        enteredText.setGravity(activity.inputText.getGravity());
        // The fixed size replaces whatever size inputText uses, so every rendered text starts from
        // the same size.
        enteredText.setTextSize(AddTextActivity.defaultTextSize);
        // Stored statically because this screen finishes next and Add_Text_Activity.onResume reads
        // it; the capture is trimmed of its transparent border first.
        AddTextActivity.lastBitmap = activity.trimTransparentBorder(AddTextActivity.captureViewBitmap(enteredText));
        activity.inputMethodManager.hideSoftInputFromWindow(activity.inputText.getWindowToken(), 0);
        // The keyboard is hidden before finish so that it does not stay open over the previous
        // screen.
        activity.finish();
    }
}
