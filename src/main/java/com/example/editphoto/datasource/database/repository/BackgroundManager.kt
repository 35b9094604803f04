/*
 * Implements the repository by forwarding each call straight to the database's DAO, with no
 * caching or thread switching.
 */
package com.example.editphoto.datasource.database.repository

import androidx.lifecycle.LiveData
import com.example.editphoto.datasource.database.AppDatabase
import com.example.editphoto.model.ResourceModel

class BackgroundManager(var appDatabase: AppDatabase) : BackgroundRepository {
    /**
     * Although declared suspend, the insert blocks the calling thread, so it runs on whatever
     * dispatcher the caller picked.
     */
    override suspend fun insertStyle(resourceModel: ResourceModel) {
        appDatabase.styleDao().insert(resourceModel)
    }

    override suspend fun insertStyle(resourceModels: List<ResourceModel>) {
        appDatabase.styleDao().insert(resourceModels)
    }

    override fun getStyles(): LiveData<List<ResourceModel>> {
        return appDatabase.styleDao().getLiveDataStyle()
    }

    override fun deleteAllStyles() {
        appDatabase.styleDao().deleteAll()
    }

    /**
     * Narrows the interface's nullable return type to non-null.
     */
    override fun getStyleByName(name: String): ResourceModel {
        return appDatabase.styleDao().getStyle(name)
    }

}
