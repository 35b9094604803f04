/*
 * Room table of resource names with their versions, also mapped by Gson.
 */
package com.example.template.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Name is the primary key, so each resource keeps a single version row.
 */
@Entity(tableName = "resources")
data class Resource(
    @PrimaryKey @SerializedName("name") var name: String = "",
    @SerializedName("version") var version: Int = 0
)
