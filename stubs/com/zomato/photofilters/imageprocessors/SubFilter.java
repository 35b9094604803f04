// Stand-in for AndroidPhotoFilters (see Filter): one step of a filter, working on ARGB pixels.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    void process(int[] pixels);

    /** A channel value kept within 0..255. */
    static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }
}
