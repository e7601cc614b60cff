/*
 * Room type converter that stores AdExtras as Gson JSON text and rebuilds the object by reflection
 * when a splash_ad row is read.
 */
package com.sysatix.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sysatix.entity.AdExtras

class AdExtrasConverter {

    @TypeConverter
    fun objectToString(extras: AdExtras): String {
        return Gson().toJson(extras)
    }

    @TypeConverter
    fun stringToObject(json: String): AdExtras {
        return Gson().fromJson(json, AdExtras::class.java)
    }
}
