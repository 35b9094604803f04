/*
 * Holds one element's placement, rotation, lock flag and text styling as mutable properties, each
 * mapped to the same-named JSON key through Gson and also storable through Java serialization; the
 * class is open, so subclasses may extend it.
 */
package com.example.template.model

import android.text.Layout
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Template(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("type")
    var type: String = "image",
    @SerializedName("ratioWithParent")
    var ratioWithParent: Float = 0f,
    @SerializedName("ratioDx")
    var ratioDx: Float = 0f,
    @SerializedName("ratioDy")
    var ratioDy: Float = 0f,
    @SerializedName("degrees")
    var degrees: Int = 0,
    @SerializedName("lock")
    var isLock: Boolean = false,
    @SerializedName("source")
    var source: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("color")
    var color: String = "#000000",
    @SerializedName("font")
    var font: String = "",
    @SerializedName("ratioWH")
    var ratioWH: Float = 0f,
    @SerializedName("position")
    var position: Int = 0
) : Serializable {

    /**
     * Computed on every read from position and having no backing field, so Gson neither writes nor
     * reads it: position 0 centers, 1 gives ALIGN_NORMAL, and any other value, such as 2 or -1,
     * gives ALIGN_OPPOSITE.
     */
    val textAlign: Layout.Alignment
        get() = when(position) {
            0 -> Layout.Alignment.ALIGN_CENTER
            1 -> Layout.Alignment.ALIGN_NORMAL
            else -> Layout.Alignment.ALIGN_OPPOSITE
        }

}
