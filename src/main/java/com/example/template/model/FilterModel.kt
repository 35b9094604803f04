/*
 * Thumbnail entry for photo filters that reuses the library's ThumbnailItem unchanged.
 */
package com.example.template.model

import com.zomato.photofilters.utils.ThumbnailItem

class FilterModel : ThumbnailItem()
