package com.example.template.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Gson can leave missing keys at their defaults; JSON "template"
 * fills lstChild.
 */
data class Category(
    @SerializedName("title") var title: String = "",
    @SerializedName("priority") var priority: Int = -1,
    @SerializedName("template") var lstChild: ArrayList<ParentTemplate> = arrayListOf()
) : Serializable
