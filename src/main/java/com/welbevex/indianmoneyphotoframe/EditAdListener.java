/*
 * Opens the text screen through Edit_Activity.openAddText once the interstitial ad is closed.
 */
package com.welbevex.indianmoneyphotoframe;

class EditAdListener extends com.google.android.gms.ads.AdListener {
   final Edit_Activity editActivity;

   EditAdListener(Edit_Activity activity) {
      super();
      this.editActivity = activity;
   }

   public void onAdClosed() {
      this.editActivity.openAddText();
   }
}
