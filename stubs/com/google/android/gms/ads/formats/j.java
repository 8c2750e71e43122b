/* Stand-in for the ad service's native ad: a headline, and the listener that receives a loaded ad. */
package com.google.android.gms.ads.formats;

public class j {
    private final String headline;

    public j(String headline) {
        this.headline = headline;
    }

    public String a() {
        return headline;
    }

    public interface b_2 {
        void a(j nativeAd);
    }
}
