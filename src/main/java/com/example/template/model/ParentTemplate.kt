/*
 * Gson model for a template group: title, resource name, version, ratioWH, premium flag, priority
 * and child templates, read from the JSON key data.
 */
package com.example.template.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isAds has no SerializedName, so Gson maps it by its field name; ratioWH defaults to 0.5.
 */
data class ParentTemplate(
    @SerializedName("title") var title: String = "",
    @SerializedName("resource") var resource: String = "",
    @SerializedName("version") var version: Int = 0,
    @SerializedName("ratioWH") var ratioWH: Float = 0.5f,
    @SerializedName("premium") var premium: Boolean = false,
    @SerializedName("priority") var priority: Int = -1,
    @SerializedName("data") var lstTempChild: ArrayList<Template> = arrayListOf(),
    var isAds: Boolean = false
) : Serializable
