// Stand-in for AndroidPhotoFilters (see Filter): adds the brightness (-255..255) to each colour
// channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000)
                    | SubFilter.clamp(((p >> 16) & 0xFF) + brightness) << 16
                    | SubFilter.clamp(((p >> 8) & 0xFF) + brightness) << 8
                    | SubFilter.clamp((p & 0xFF) + brightness);
        }
    }
}
