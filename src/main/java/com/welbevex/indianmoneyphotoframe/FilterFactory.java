/*
 * Maps a position in the filter list to a GPUImage filter. Any position outside 1 to 20, including
 * 0, falls to the default pass-through filter. Each call builds new filter objects, so no filter
 * instance is shared between calls.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The filter for each position of the editor's filter list; position 0 (Original) changes nothing.
 */
public class FilterFactory {
    public static GPUImageFilter createFilter(Context context, int position) {
        switch (position) {
            // Neutral values are 1.0 for saturation, contrast and the RGB multipliers, and 0 for
            // brightness and exposure. Here saturation rises by half, and the RGB filter scales
            // red down 5%, green up 5% and blue up 10%.
            case 1: return group(new GPUImageSaturationFilter(1.5f), new GPUImageRGBFilter(0.95f, 1.05f, 1.1f));
            case 2: return group(new GPUImageSepiaToneFilter(0.3f), new GPUImageContrastFilter(1.1f));
            case 3: return group(new GPUImageRGBFilter(1.1f, 0.95f, 1.0f), new GPUImageContrastFilter(0.9f));
            case 4: return new GPUImageGrayscaleFilter();
            case 5: return group(new GPUImageContrastFilter(1.4f), vignette());
            // The RGB filter multiplies each channel; for example, a red of 100 becomes 120 and a
            // blue of 100 becomes 70.
            case 6: return new GPUImageRGBFilter(1.2f, 1.0f, 0.7f);
            case 7: return group(new GPUImageBrightnessFilter(0.1f), new GPUImageSaturationFilter(1.2f));
            case 8: return group(new GPUImageSaturationFilter(0.6f), new GPUImageContrastFilter(1.2f));
            case 9: return group(new GPUImageContrastFilter(0.8f), new GPUImageBrightnessFilter(0.05f));
            case 10: return new GPUImageSepiaToneFilter(1.0f);
            case 11: return group(new GPUImageSepiaToneFilter(0.4f), vignette());
            // A negative exposure darkens the whole image.
            case 12: return new GPUImageExposureFilter(-0.8f);
            case 13: return group(new GPUImageSaturationFilter(0.5f), new GPUImageRGBFilter(1.1f, 1.05f, 0.8f));
            case 14: return new GPUImageRGBFilter(0.85f, 0.9f, 1.2f);
            case 15: return group(new GPUImageGrayscaleFilter(), new GPUImageContrastFilter(1.5f));
            case 16: return group(new GPUImageBrightnessFilter(0.15f), new GPUImageRGBFilter(1.05f, 1.0f, 0.9f));
            case 17: return group(new GPUImageGammaFilter(1.4f), new GPUImageSaturationFilter(0.8f));
            case 18: return new GPUImageGaussianBlurFilter(1.0f);
            case 19: return new GPUImageRGBFilter(1.1f, 0.9f, 1.05f);
            case 20: return new GPUImageRGBFilter(0.85f, 1.15f, 0.85f);
            // Covers 0 and every unknown position; the plain filter draws the input unchanged.
            default: return new GPUImageFilter();
        }
    }

    /**
     * A group runs its filters in list order. For example, position 15 first turns the image grey
     * and then raises the contrast of the grey result.
     */
    private static GPUImageFilter group(GPUImageFilter... filters) {
        return new GPUImageFilterGroup(Arrays.asList(filters));
    }

    private static GPUImageFilter vignette() {
        // Centred black vignette: there is no darkening within 0.3 of the centre in texture
        // coordinates, and it fades to full black at 0.75.
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
    }
}
