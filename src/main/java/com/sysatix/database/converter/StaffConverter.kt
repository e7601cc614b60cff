/*
 * Converts a nullable Staff to Gson JSON and back. Gson writes null as the text "null", which
 * parses back to null, so a missing staff value round-trips.
 */
package com.sysatix.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sysatix.entity.Staff

class StaffConverter {

    @TypeConverter
    fun objectToString(staff: Staff?): String {
        return Gson().toJson(staff)
    }

    @TypeConverter
    fun stringToObject(json: String): Staff? {
        return Gson().fromJson(json, Staff::class.java)
    }
}
