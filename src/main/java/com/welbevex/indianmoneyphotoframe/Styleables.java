/*
 * Attribute array holding only the platform's gallery item background attribute.
 */
package com.welbevex.indianmoneyphotoframe;

final class Styleables {
    static final int[] MyGallery = {android.R.attr.galleryItemBackground};
}
