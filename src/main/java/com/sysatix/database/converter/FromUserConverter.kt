/*
 * Stores a message's FromUser as Gson JSON text and parses it back on read, creating a new Gson
 * instance on every call.
 */
package com.sysatix.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sysatix.entity.FromUser

class FromUserConverter {

    @TypeConverter
    fun objectToString(fromUser: FromUser): String {
        return Gson().toJson(fromUser)
    }

    @TypeConverter
    fun stringToObject(json: String): FromUser {
        return Gson().fromJson(json, FromUser::class.java)
    }
}
