/*
 * Implements DBTemplateRepository by forwarding each call to the DAO from
 * templateDatabase.templateDao(), fetched again on every call. It adds only null handling on the
 * two insert paths.
 */
package com.example.template.database.local.repository

import androidx.lifecycle.LiveData
import com.example.template.database.local.TemplateDatabase
import com.example.template.model.Category
import com.example.template.model.Resource

class DBTemplateManager(var templateDatabase: TemplateDatabase) : DBTemplateRepository {
    /**
     * Marking this suspend does not move the blocking DAO call to another thread; it runs on the
     * caller's dispatcher.
     */
    override suspend fun insertCategory(data: List<Category>?) {
        // A null list becomes empty, so the DAO never receives null.
        templateDatabase.templateDao().insert(data.orEmpty())
    }

    override fun deleteAllCategory() {
        templateDatabase.templateDao().deleteAll()
    }

    override fun getLiveDataCategory(): LiveData<List<Category?>?>? {
        return templateDatabase.templateDao().getLiveDataCategory()
    }

    override fun getCategory(title: String): Category? {
        return templateDatabase.templateDao().getCategory(title)
    }

    override fun getAllCategory(): List<Category>? {
        return templateDatabase.templateDao().getAllCategory()
    }

    override fun getResourceByName(name: String): Resource? {
        return templateDatabase.templateDao().getResourceByName(name)
    }

    override suspend fun insertResource(resource: Resource?) {
        // A null resource returns early and writes nothing.
        templateDatabase.templateDao().insertResource(resource ?: return)
    }

}
