/*
 * Builds the preset photo filters as library Filter objects. Each filter is a named stack of
 * brightness, contrast and saturation sub-filters, and its name is a localized string read through
 * the given Context.
 */
package com.example.template.utils.filter

import android.content.Context
import com.example.template.R
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.SubFilter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter

/**
 * The preset filters of the layer Filter panel, after its "original" entry.
 */
object FilterPack {
    /**
     * Returns a new list on each call, in this fixed order, and reads the names from string
     * resources on every call.
     */
    fun getFilterPack(context: Context): List<Filter> = listOf(
        filter(context.getString(R.string.filter_bright), BrightnessSubFilter(40)),
        filter(context.getString(R.string.filter_vivid), SaturationSubfilter(1.6f), ContrastSubFilter(1.2f)),
        filter(context.getString(R.string.filter_mono), SaturationSubfilter(0f)),
        filter(context.getString(R.string.filter_fade), ContrastSubFilter(0.7f), BrightnessSubFilter(25)),
        filter(context.getString(R.string.filter_punch), ContrastSubFilter(1.5f)),
        filter(context.getString(R.string.filter_dusk), BrightnessSubFilter(-40), SaturationSubfilter(0.7f))
    )

    private fun filter(name: String, vararg subFilters: SubFilter) = Filter().apply {
        this.name = name
        // Sub-filters are added in argument order, so Fade holds its contrast step before its
        // brightness step.
        subFilters.forEach { addSubFilter(it) }
    }
}
