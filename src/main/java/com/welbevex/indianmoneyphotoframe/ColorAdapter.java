/*
 * Supplies the colour swatches for the colour list on the text screen.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One cell per palette colour, filled with that colour.
 */
class ColorAdapter extends ArrayAdapter<Integer> {
    final AddTextActivity activity;
    final ArrayList<Integer> colors;

    ColorAdapter(AddTextActivity activity, Context context, int resource, ArrayList<Integer> items, ArrayList<Integer> colors) {
        // The superclass holds items, which set the count and what getItemAtPosition returns on a
        // click. colors is only read for painting, so it must be at least as long as items.
        super(context, resource, items);
        this.activity = activity;
        this.colors = colors;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new view on every call and never reuses convertView; the height of 60 is in
        // pixels.
        View cell = new View(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 60));
        cell.setBackgroundColor(colors.get(position));
        return cell;
    }
}
