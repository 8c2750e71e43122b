/*
 * Lists the font files from the assets for the text screen.
 */
package com.welbevex.indianmoneyphotoframe.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One cell per font file of the assets, showing a sample in that font.
 */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    public int getCount() {
        return fontFiles.length;
    }

    public Object getItem(int position) {
        // Returns the file name, not a Typeface.
        return fontFiles[position];
    }

    public long getItemId(int position) {
        // The id is the same as the position.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new TextView on every call without reusing convertView; the font is loaded from
        // assets each time, and the size of 22 is in scaled pixels.
        TextView sample = new TextView(context);
        sample.setText("Abc");
        sample.setTextSize(22);
        sample.setGravity(Gravity.CENTER);
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
        return sample;
    }
}
