/*
 * Lets Room keep a list of ParentTemplate in one text column: Room calls listToString when
 * writing, which turns the list into a JSON string with Gson, and stringToList when reading, which
 * parses it back.
 */
package com.example.template.model.converter

import com.example.template.model.ParentTemplate
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ParentTemplateConverter {

    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): ArrayList<ParentTemplate> {
        if (data == null) {
            return arrayListOf()
        }
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // ParentTemplate objects rather than generic maps.
        val listType = object : TypeToken<ArrayList<ParentTemplate>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects: ArrayList<ParentTemplate>): String {
        return gson.toJson(someObjects)
    }
}
