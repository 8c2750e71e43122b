/* Stand-in for the ad service's native ad loader: a load hands the listener an ad at once, offline. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

public class c_2 {
    private final j.b_2 listener;

    c_2(j.b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        listener.a(new j("Sponsored"));
    }

    public static class a_2 {
        private j.b_2 listener;

        public a_2(Context context, String unitId) {
        }

        public a_2 a(j.b_2 listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
