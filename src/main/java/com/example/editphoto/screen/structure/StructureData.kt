/*
 * Defines the sliders of the structure screen and how their settings move to and from a filter
 * config string. structureModes builds seven AdjustModel items, each with a value range, a
 * default, a format holding a {0} slot and a parseValue lambda that reads that filter's first
 * value back out of a saved config. StructureActivity reads values in through parseValue and
 * writes them out through structureConfig, which joins the realConfig of each item in the order
 * given.
 */
package com.example.editphoto.screen.structure

import android.content.Context
import com.example.editphoto.R
import com.example.editphoto.extension.getParams
import com.example.editphoto.model.AdjustModel
import com.example.editphoto.model.ItemModel

object StructureData {
    // Joins the filter configs of all items, each followed by a space
    fun structureConfig(items: List<ItemModel>): String {
        // Starts empty, so an empty item list yields an empty string.
        var result = ""
        for (item in items){
            // Every item must be an AdjustModel, as structureModes builds; any other ItemModel
            // makes this cast throw ClassCastException.
            val value = (item as AdjustModel).realConfig
            // For two items whose realConfig are "@adjust saturation 1" and "@vignette 0.6 0.7",
            // the result is "@adjust saturation 1 @vignette 0.6 0.7 ", trailing space included.
            result += "$value "
        }
        return result
    }
    fun structureModes(context: Context) = mutableListOf(
        AdjustModel(
            name = context.resources.getString(R.string.colorfulness),
            iconResId = R.drawable.ic_structure_colorfull,
            selectedIconResId = R.drawable.ic_structure_colorfull,
            configFmt = "@adjust saturation {0}",
            modelId =  StructureCode.COLORFULNESS,
            minValue = 0f,
            maxValue = 2f,
            defaultValue = 1f,
            parseValue = { config -> config.getParams("adjust saturation") }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.sharpen),
            iconResId = R.drawable.ic_structure_sharpen,
            selectedIconResId = R.drawable.ic_structure_sharpen_selected,
            configFmt = "@adjust sharpen {0} 1",
            modelId =  StructureCode.SHARPEN,
            minValue = 0f,
            maxValue = 10f,
            defaultValue = 0f,
            parseValue = { config -> val params = config.getParams("adjust sharpen"); if (params.isNotEmpty() && params.split(" ").isNotEmpty()) params.split(" ")[0] else "" }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.emboss),
            iconResId = R.drawable.ic_structure_emboss,
            selectedIconResId = R.drawable.ic_structure_emboss_selected,
            configFmt = "@style emboss {0} 5 0",
            modelId =  StructureCode.EMBOSS,
            minValue = 0f,
            maxValue = 1f,
            defaultValue = 0f,
            parseValue = { config -> val params = config.getParams("style emboss"); if (params.isNotEmpty() && params.split(" ").isNotEmpty()) params.split(" ")[0] else "" }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.sketch),
            iconResId = R.drawable.ic_structure_sketch,
            selectedIconResId = R.drawable.ic_structure_sketch_selected,
            configFmt = "@style sketch {0}",
            modelId =  StructureCode.SKETCH,
            minValue = 0f,
            maxValue = 1f,
            defaultValue = 0f,
            parseValue = { config -> config.getParams("style sketch") }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.sobel_edge),
            iconResId = R.drawable.ic_structure_edge,
            selectedIconResId = R.drawable.ic_structure_edge_selected,
            configFmt = "@style edge {0} 1",
            modelId =  StructureCode.SOBEL_EDGE,
            minValue = 0f,
            maxValue = 1f,
            defaultValue = 0f,
            parseValue = { config -> val params = config.getParams("style edge"); if (params.isNotEmpty() && params.split(" ").isNotEmpty()) params.split(" ")[0] else "" }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.haze),
            iconResId = R.drawable.ic_structure_haze,
            selectedIconResId = R.drawable.ic_structure_haze_selected,
            configFmt = "@style haze {0} 0 1 1 1",
            modelId =  StructureCode.HAZE,
            maxValue = 0.5f,
            minValue = -0.5f,
            defaultValue = 0f,
            parseValue = { config -> val params = config.getParams("style haze"); if (params.isNotEmpty() && params.split(" ").isNotEmpty()) params.split(" ")[0] else "" }
        ),
        AdjustModel(
            name = context.resources.getString(R.string.vignette),
            iconResId = R.drawable.ic_structure_vignette,
            selectedIconResId = R.drawable.ic_structure_vignette_selected,
            configFmt = "@vignette {0} 0.7",
            modelId =  StructureCode.VIGNETTE,
            minValue = 0f,
            maxValue = 0.6f,
            defaultValue = 0.6f,
            parseValue = { config -> val params = config.getParams("vignette"); if (params.isNotEmpty() && params.split(" ").isNotEmpty()) params.split(" ")[0] else "" }
        ),
    )
}
