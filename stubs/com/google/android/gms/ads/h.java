/* Stand-in for the ad service's interstitial ad (no ad service is served): it loads at once,
 * offline, and a shown ad closes at once. */
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loaded = true;
        listener.d();
    }

    public boolean b() {
        return loaded;
    }

    public boolean c() {
        return false;
    }

    public void d() {
        loaded = false;
        listener.a();
    }
}
