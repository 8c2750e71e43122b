/*
 * Makes the photo grid activity's adView visible once an ad loads. A failed load only calls super,
 * so the view keeps its current visibility.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class PhotoGridAdListener extends com.google.android.gms.ads.AdListener {
	final GridView_Activity_Photo_Activity photoActivity;

	PhotoGridAdListener(GridView_Activity_Photo_Activity activity) {
		super();
		this.photoActivity = activity;
	}

	public void onAdFailedToLoad(int error) {
		super.onAdFailedToLoad(error);
	}

	public void onAdLoaded() {
		super.onAdLoaded();
		photoActivity.adView.setVisibility(View.VISIBLE);
	}
}
