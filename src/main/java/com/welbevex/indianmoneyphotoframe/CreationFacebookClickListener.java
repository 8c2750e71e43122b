/*
 * Same single-app share as its superclass, only with another package and another name in the
 * toast.
 */
package com.welbevex.indianmoneyphotoframe;

class CreationFacebookClickListener extends CreationInstagramClickListener {
    CreationFacebookClickListener(Creation_Preview_Activity activity) {
        super(activity, "com.facebook.katana", "Facebook");
    }
}
