package com.example.editphoto.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply when the JSON omits a key. As a row, one per pack and version: a pack whose
 * download failed also gets a row for its bundled copy, version 0, beside the published one.
 */
@Entity(primaryKeys = ["name", "version"])
data class ResourceModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("version")
    var version: Int = 0,
)
