package com.example.template.model

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep these defaults.
 */
data class Resource(
    @SerializedName("name") var name: String = "",
    @SerializedName("version") var version: Int = 0
)
