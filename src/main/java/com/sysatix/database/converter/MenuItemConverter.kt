/*
 * Converts menu item lists to and from Gson JSON array text for Room.
 */
package com.sysatix.database.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.entity.MenuItem

open class MenuItemConverter {

    @TypeConverter
    open fun listToString(list: List<MenuItem>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    open fun stringToList(json: String): List<MenuItem> {
        // Empty text yields a new empty list, because Gson would return null for empty input.
        return if (TextUtils.isEmpty(json)) {
            ArrayList()
        } else {
            // The TypeToken keeps the generic element type, which a plain class reference would
            // lose.
            Gson().fromJson(json, object : TypeToken<List<MenuItem?>?>() {}.type)
        }
    }
}
