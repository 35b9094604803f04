/*
 * Room entity and Gson model for a category: a title, an ordering priority and its child
 * templates, read from the JSON key template.
 */
package com.example.template.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The title is the primary key, stored in the category_title column, so two categories with the
 * same title collide.
 */
@Entity(tableName = "category")
data class Category(
    @PrimaryKey @ColumnInfo(name = "category_title") @SerializedName("title") var title: String = "",
    @SerializedName("priority") var priority: Int = -1,
    @SerializedName("template") var lstChild: ArrayList<ParentTemplate> = arrayListOf()
) : Serializable
