package com.welbevex.indianmoneyphotoframe;

class EditAdListener extends com.google.android.gms.ads.b_2 {
   final Edit_Activity editActivity;

   EditAdListener(Edit_Activity activity) {
      super();
      this.editActivity = activity;
   }

   /**
    * Opens the text entry screen through the activity.
    */
   public void a() {
      this.editActivity.openAddText();
   }
}
