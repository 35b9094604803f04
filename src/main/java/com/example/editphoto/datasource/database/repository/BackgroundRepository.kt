/*
 * Storage contract for ResourceModel styles: inserts suspend, while reads and delete-all do not.
 */
package com.example.editphoto.datasource.database.repository

import androidx.lifecycle.LiveData
import com.example.editphoto.model.ResourceModel

interface BackgroundRepository {
    suspend fun insertStyle(resourceModel: ResourceModel)
    suspend fun insertStyle(resourceModels: List<ResourceModel>)
    fun getStyles(): LiveData<List<ResourceModel>>
    fun deleteAllStyles()
    /**
     * Null is allowed for a name with no row.
     */
    fun getStyleByName(name: String): ResourceModel?
}
