/*
 * Room DAO over two tables: it replaces, clears and reads rows of category, and looks up or
 * replaces single rows of resources.
 */
package com.example.template.database.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.template.model.Category
import com.example.template.model.Resource

@Dao
interface ResourceDAO {

    /**
     * With REPLACE, a row whose primary key already exists is overwritten instead of raising a
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(resources: List<Category>)

    @Query("DELETE FROM category")
    fun deleteAll()

    /**
     * Room re-runs this query and emits a new list whenever the category table changes.
     */
    @Query("SELECT * FROM category")
    fun getLiveDataCategory(): LiveData<List<Category?>?>?

    @Query("SELECT * FROM category WHERE category_title = :title")
    fun getCategory(title: String): Category?

    @Query("SELECT * FROM category")
    fun getAllCategory(): List<Category>?

    @Query("SELECT * FROM resources WHERE name = :name")
    fun getResourceByName(name: String): Resource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResource(resources: Resource)

}
