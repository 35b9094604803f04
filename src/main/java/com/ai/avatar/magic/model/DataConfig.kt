/*
 * Gson-mapped config that pairs the JSON url_resource string with the resource list of
 * ResourceModel entries.
 */
package com.ai.avatar.magic.model

import com.example.editphoto.model.ResourceModel
import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default, so callers must supply both.
 */
data class DataConfig(
    @SerializedName("url_resource") var urlRes: String,
    @SerializedName("resource") var datasResource: ArrayList<ResourceModel>
)
