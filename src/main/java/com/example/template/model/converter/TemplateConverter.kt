/*
 * Does the same Room conversion for lists of Template, saving each list as one JSON text column
 * and parsing it back with Gson.
 */
package com.example.template.model.converter

import com.example.template.model.Template
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TemplateConverter  {

    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): ArrayList<Template> {
        // A null column becomes a fresh empty list here rather than being passed to Gson.
        if (data == null) {
            return arrayListOf()
        }
        val listType = object : TypeToken<ArrayList<Template>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects: ArrayList<Template>): String {
        return gson.toJson(someObjects)
    }

}
