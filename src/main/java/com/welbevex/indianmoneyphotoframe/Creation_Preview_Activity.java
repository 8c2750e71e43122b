/*
 * Shows one saved creation full-size and wires back, share and delete buttons to listener objects
 * that each receive this activity. The image comes from AppState.photoUri, and the file path comes
 * from the "filepath" extra. onCreate inflates the layout, runs initViews, then requests a native
 * ad whose result goes to CreationPreviewNativeAdListener. Leaving the screen returns to
 * My_Creation_Activity.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Creation_Preview_Activity extends AppCompatActivity {
	private ImageView backButton;
	private ImageView deleteButton;
	private ImageView facebookButton;
	private ImageView instagramButton;
	private ImageView moreButton;
	private ImageView previewImage;
	private ImageView whatsappButton;
	/**
	 * Replaced in initViews by the "filepath" extra, which is null when the launching intent did
	 * not supply one.
	 */
	public String filePath = " ";

	private void initViews() {
		previewImage = (ImageView) findViewById(R.id.iv_creationzoom);
		moreButton = (ImageView) findViewById(R.id.ivMore);
		facebookButton = (ImageView) findViewById(R.id.fb);
		instagramButton = (ImageView) findViewById(R.id.insta);
		whatsappButton = (ImageView) findViewById(R.id.whatsapp);

		// The displayed image comes from the shared AppState.photoUri, not from filePath.
		previewImage.setImageURI(AppState.photoUri);
		filePath = getIntent().getStringExtra("filepath");

		backButton = (ImageView) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new CreationBackClickListener(this));
		whatsappButton.setOnClickListener(new CreationWhatsAppClickListener(this));
		instagramButton.setOnClickListener(new CreationInstagramClickListener(this));
		facebookButton.setOnClickListener(new CreationFacebookClickListener(this));
		moreButton.setOnClickListener(new CreationMoreClickListener(this));

		deleteButton = (ImageView) findViewById(R.id.btndelete);
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}

	/**
	 * Runs the default back handling, then also starts My_Creation_Activity and finishes. Any
	 * exception is only logged.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		try {
			Intent in = new Intent(getApplicationContext(), My_Creation_Activity.class);
			// An existing creations screen is reused and the screens above it are closed.
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		initViews();
		// The native ad unit id is read from the string resource R.string.Native.
		com.google.android.gms.ads.AdLoader.Builder nativeAdBuilder = new com.google.android.gms.ads.AdLoader.Builder(this, getString(R.string.Native));
		nativeAdBuilder.forUnifiedNativeAd(new CreationPreviewNativeAdListener(this));
		nativeAdBuilder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
}
