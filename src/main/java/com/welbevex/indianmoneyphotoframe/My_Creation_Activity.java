/*
 * Rebuilds the shared list of saved JPEG paths on every onCreate and shows it in a grid. A tap
 * records the index and Uri in AppState and also passes the path as the "filepath" extra, so the
 * preview and the share intents all point at the same file.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved pictures (the JPEGs of the creations folder) in a grid; a tap opens the creation preview.
 */
public class My_Creation_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Static and shared: CreationMoreClickListener indexes it with AppState.selectedIndex, so it
     * must not change while the preview is open.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    static File creationsFolder() {
        return new File(Environment.getExternalStorageDirectory(), AppState.appName);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        imagePaths.clear();
        // listFiles returns null when the folder is missing or unreadable, which leaves the grid
        // empty.
        File[] files = creationsFolder().listFiles();
        if (files != null) {
            // Files compare by path name, so when the timestamps have the same length, name order
            // is save order. For example, Money_1.jpg comes before Money_2.jpg, which gives them
            // positions 0 and 1.
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().endsWith(".jpg")) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
        }
        GridView grid = (GridView) findViewById(R.id.gridview);
        // Resource 0 is never inflated; each call builds a new ImageView that loads its picture
        // from the file.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, imagePaths) {
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView picture = new ImageView(getContext());
                picture.setImageURI(Uri.fromFile(new File(getItem(position))));
                picture.setAdjustViewBounds(true);
                return picture;
            }
        });
        grid.setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppState.selectedIndex = position;
        AppState.photoUri = Uri.fromFile(new File(imagePaths.get(position)));
        startActivity(new Intent(this, Creation_Preview_Activity.class).putExtra("filepath", imagePaths.get(position)));
    }
}
