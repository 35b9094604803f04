package com.example.editphoto.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply when the JSON omits a key.
 */
data class ResourceModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("version")
    var version: Int = 0,
)
