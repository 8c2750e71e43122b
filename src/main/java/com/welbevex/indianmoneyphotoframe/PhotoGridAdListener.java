package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class PhotoGridAdListener extends com.google.android.gms.ads.b_2 {
	final GridView_Activity_Photo_Activity photoActivity;

	PhotoGridAdListener(GridView_Activity_Photo_Activity activity) {
		super();
		this.photoActivity = activity;
	}

	public void a(int error) {
		super.a(error);
	}

	/**
	 * Keeps the base behaviour, then reveals the photo grid's ad view.
	 */
	public void d() {
		super.d();
		photoActivity.adView.setVisibility(View.VISIBLE);
	}
}
