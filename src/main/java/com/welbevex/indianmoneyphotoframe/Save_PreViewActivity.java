package com.welbevex.indianmoneyphotoframe;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;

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
        c_2.a_2 nativeAdBuilder = new c_2.a_2(this, getString(R.string.Native));
        nativeAdBuilder.a(new SaveNativeAdListener(this));
        nativeAdBuilder.a().a(new d_2.a_2().a());
    }
}
