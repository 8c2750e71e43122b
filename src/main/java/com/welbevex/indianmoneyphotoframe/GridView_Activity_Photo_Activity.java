/*
 * Shows AppState.frameResources in a grid with a banner ad underneath. A tap stores its position
 * as AppState.frameIndex and then opens the editor.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Grid of the money frames; a tap opens the editor with that frame.
 */
public class GridView_Activity_Photo_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    AdView adView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_grid);
        GridView grid = (GridView) findViewById(R.id.gridview);
        // Resource 0 is never inflated because getView is overridden; each item is a drawable
        // resource id.
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, AppState.frameResources) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a new ImageView on every call without reusing convertView;
                // adjustViewBounds keeps each frame's aspect ratio.
                ImageView frame = new ImageView(getContext());
                frame.setImageResource(getItem(position));
                frame.setAdjustViewBounds(true);
                return frame;
            }
        });
        grid.setOnItemClickListener(this);
        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new PhotoGridAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the editor starts, and the position indexes the same frameResources array
        // that the grid shows.
        AppState.frameIndex = position;
        startActivity(new Intent(this, Edit_Activity.class));
    }
}
