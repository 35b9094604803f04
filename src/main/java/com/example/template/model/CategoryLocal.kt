/*
 * Groups three optional categories, read from the JSON keys Profile, Sale and Sale Stories.
 */
package com.example.template.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryLocal(
    @SerializedName("Profile") var profile: Category? = null,
    @SerializedName("Sale") var sale: Category? = null,
    @SerializedName("Sale Stories") var saleStories: Category? = null
) : Serializable {

    /**
     * Returns them in the fixed order profile, sale, saleStories, keeping any absent one as a null
     * entry.
     */
    fun toListCategory(): MutableList<Category?> {
        return mutableListOf(profile, sale, saleStories)
    }
}
