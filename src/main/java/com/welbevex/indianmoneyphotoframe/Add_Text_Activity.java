/*
 * Second editing step: shows the bitmap left in AppState.originalBitmap by the frame editor and
 * lets the user drag a text picture over it with AddTextTouchListener. The text button opens
 * AddTextActivity, and when that screen finishes, onResume puts its lastBitmap into the text view.
 * Save shows a loaded interstitial first; otherwise it calls continueAfterAd at once, which writes
 * the combined preview as a JPEG and opens Save_PreViewActivity.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The framed photo with the text picture over it; save writes both as one JPEG.
 */
public class Add_Text_Activity extends AppCompatActivity {
    /**
     * Reassigned on every onCreate, so it refers to the most recently created instance.
     */
    static Add_Text_Activity instance;
    ImageView textImage;
    View previewLayout;
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_text);
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(AppState.originalBitmap);
        previewLayout = findViewById(R.id.fl_preview);
        textImage = (ImageView) findViewById(R.id.iv_text);
        textImage.setOnTouchListener(new AddTextTouchListener(this));
        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Add_Text_Activity.this, AddTextActivity.class));
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The click reads interstitialAd when it happens, and clicks only arrive after
                // onCreate has assigned the field below.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    continueAfterAd();
                }
            }
        });
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AddTextAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    protected void onResume() {
        super.onResume();
        // Also runs on first show, when lastBitmap holds whatever the text screen rendered last;
        // if it is null, the view is cleared.
        textImage.setImageBitmap(AddTextActivity.lastBitmap);
    }

    Bitmap getPreview() {
        return AddTextActivity.captureViewBitmap(previewLayout);
    }

    void continueAfterAd() {
        File folder = My_Creation_Activity.creationsFolder();
        folder.mkdirs();
        // A millisecond timestamp keeps the names of saves made at different moments distinct, and
        // keeps name order equal to save order in the creations list.
        File file = new File(folder, "Money_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the stream before the path is published, so the preview screen
        // reads a finished file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            getPreview().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure nothing is published and no preview opens, so savedFilePath keeps its
            // previous value.
            return;
        }
        AppState.savedFilePath = file.getAbsolutePath();
        startActivity(new Intent(this, Save_PreViewActivity.class));
    }
}
