/*
 * Final screen of the save flow.
 */
package com.welbevex.indianmoneyphotoframe;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

/**
 * Shows the picture just saved, with WhatsApp and Skype shares.
 */
public class Save_PreViewActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_preview);
        ((ImageView) findViewById(R.id.iv_saved)).setImageURI(Uri.fromFile(new File(AppState.savedFilePath)));
        findViewById(R.id.whatsapp).setOnClickListener(new SaveWhatsAppClickListener(this));
        findViewById(R.id.skype).setOnClickListener(new SaveSkypeClickListener(this));
        // Native ad for this screen; SaveNativeAdListener receives the ad loaded for the unit id
        // in resources.
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(this, getString(R.string.Native));
        nativeAdBuilder.forUnifiedNativeAd(new SaveNativeAdListener(this));
        nativeAdBuilder.build().loadAd(new AdRequest.Builder().build());
    }
}
