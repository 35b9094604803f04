/*
 * Room queries on the ResourceModel table; the LiveData list re-emits whenever a write changes
 * that table.
 */
package com.example.editphoto.datasource.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.editphoto.model.ResourceModel

@Dao
interface ResourceDAO {
    /**
     * With Room's default abort strategy a primary-key clash throws; the list variant inserts all
     * rows in one transaction.
     */
    @Insert
    fun insert(resource: ResourceModel)

    @Insert
    fun insert(resources: List<ResourceModel>)

    @Query("SELECT * FROM ResourceModel")
    fun getLiveDataStyle(): LiveData<List<ResourceModel>>
    @Query("DELETE FROM ResourceModel")
    fun deleteAll()

    @Query("SELECT * FROM ResourceModel WHERE name = :name")
    fun getStyle(name: String): ResourceModel
}
