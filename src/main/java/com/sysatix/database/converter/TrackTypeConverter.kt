/*
 * Stores a nullable Track as Gson JSON text in one column and parses it back, mapping null to SQL
 * NULL in both directions.
 */
package com.sysatix.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sysatix.entity.resbody.Track

/**
 * @description 对象转换
 */
class TrackTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun trackToString(track: Track?): String? = track?.let {gson.toJson(it)}

    @TypeConverter
    fun stringToTrack(json: String?): Track? = json?.let { gson.fromJson(it, Track::class.java) }
}
