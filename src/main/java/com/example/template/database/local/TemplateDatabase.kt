package com.example.template.database.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.template.model.Category
import com.example.template.model.Resource
import com.example.template.model.converter.ParentTemplateConverter
import com.example.template.model.converter.TemplateConverter

/**
 * The template catalogue (table category, its templates kept as JSON) and the versions of the
 * downloaded resources (table resources).
 */
@Database(entities = [Category::class, Resource::class], version = 1, exportSchema = false)
@TypeConverters(ParentTemplateConverter::class, TemplateConverter::class)
abstract class TemplateDatabase : RoomDatabase() {
    abstract fun templateDao(): ResourceDAO

    companion object {
        private const val DB_NAME = "template"

        /**
         * Builds a new instance on each call; each TemplateViewModel keeps its own. The callers
         * query on the main thread (FirebaseManager, TemplateViewModel), hence
         * allowMainThreadQueries.
         */
        fun getInstance(context: Context): TemplateDatabase = Room.databaseBuilder(
            context,
            TemplateDatabase::class.java,
            DB_NAME
        )
            .allowMainThreadQueries()
            .build()
    }
}
