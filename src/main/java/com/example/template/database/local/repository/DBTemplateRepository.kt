/*
 * Data-access contract for categories and resources; DBTemplateManager implements it and may
 * narrow return types, as with getAllCategory.
 */
package com.example.template.database.local.repository

import androidx.lifecycle.LiveData
import com.example.template.model.Category
import com.example.template.model.Resource

interface DBTemplateRepository {

    suspend fun insertCategory(data: List<Category>?)

    fun deleteAllCategory()

    fun getLiveDataCategory(): LiveData<List<Category?>?>?

    fun getCategory(title: String): Category?

    fun getAllCategory(): List<Category?>?

    fun getResourceByName(name: String): Resource?

    suspend fun insertResource(resource: Resource?)

}
