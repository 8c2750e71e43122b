/*
 * Home screen with buttons for the frame grid, the saved creations and rating. It loads a banner
 * ad and a native ad, each with its own listener. Back does not close the screen at once but asks
 * first in a dialog.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class Start_Activity extends AppCompatActivity {
    AdView adView;
    View loadingView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, GridView_Activity_Photo_Activity.class));
            }
        });
        findViewById(R.id.btnMyCreation).setOnClickListener(new StartMyCreationClickListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new StartMarketClickListener(this));
        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new StartAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        loadingView = findViewById(R.id.loadingView);
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(this, getString(R.string.Native));
        nativeAdBuilder.forUnifiedNativeAd(new StartNativeAdListener(this));
        nativeAdBuilder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the default back behaviour: No has no listener and only dismisses the dialog, while
     * Yes is handled by StartExitDialogListener.
     */
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new StartExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
