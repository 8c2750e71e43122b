/*
 * Records the last filter given to a GPUImage so EditTest can read it back through Shadow.extract,
 * while construction does nothing.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/* Stand-in for GPUImage's OpenGL work on the Robolectric host, which has no GPU: it keeps the
 * filter and hands the picture back unchanged. */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    /**
     * Null until setFilter runs; each call replaces it.
     */
    GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }
}
