// Stand-in for AndroidPhotoFilters (see imageprocessors.Filter): a row of a filter list, its name,
// its filter (none by default, which leaves the image as it is) and its thumbnail.
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;
import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public String filterName;
    public Bitmap image;
    public Filter filter = new Filter();
}
