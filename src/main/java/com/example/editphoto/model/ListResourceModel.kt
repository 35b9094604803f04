/*
 * Gson maps the JSON key resource onto array, which defaults to an empty mutable list.
 */
package com.example.editphoto.model

import com.google.gson.annotations.SerializedName

data class ListResourceModel(
    @SerializedName("resource")
    var array: MutableList<ResourceModel> = mutableListOf()
)
