/*
 * Room database at schema version 3 with one table for ResourceModel rows, reached through its
 * single DAO.
 */
package com.example.editphoto.datasource.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.editphoto.model.ResourceModel

@Database(entities = [ResourceModel::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun styleDao(): ResourceDAO

    companion object {
        private const val DB_NAME = "remove-background"

        /**
         * Builds a new instance on every call; allowing main-thread queries keeps Room from
         * throwing when the repository's non-suspend calls run on the UI thread, and the empty
         * 1-to-3 migration lets version-1 files open.
         */
        fun getInstance(context: Context): AppDatabase = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            DB_NAME
        )
            .allowMainThreadQueries()
            // Schema is unchanged between versions 1 and 3, so the migration does nothing
            .addMigrations(object : Migration(1, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            })
            .build()
    }
}
