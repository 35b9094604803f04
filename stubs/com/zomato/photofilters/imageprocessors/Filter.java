// Stand-in for AndroidPhotoFilters (com.zomato.photofilters), which no registry here serves (its
// native image processor neither): a named chain of sub-filters whose pixel work is done here in
// Java, on the bitmap given.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class Filter {
    private String name;
    private final List<SubFilter> subFilters = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /**
     * Applies the sub-filters in the order added. A mutable bitmap is changed in place and
     * returned; an immutable one is copied first. No sub-filter returns the input unchanged.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null || subFilters.isEmpty()) return inputImage;
        Bitmap bitmap = inputImage.isMutable() ? inputImage : inputImage.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
