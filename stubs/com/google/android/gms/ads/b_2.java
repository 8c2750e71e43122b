/* Stand-in for the ad service's ad listener: a() closed, a(int) failed, d() loaded. */
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }

    public void a(int error) {
    }

    public void d() {
    }
}
