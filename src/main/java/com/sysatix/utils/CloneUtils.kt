/*
 * The copy holds only what Gson serializes: transient fields, and anything Gson cannot rebuild
 * from JSON, are not carried over.
 */
package com.sysatix.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Deep copies of the beans, made by a Gson round trip, so that changing the copy (as VoucherUtils
 * does with each item's skus) leaves the original as it was.
 */
object CloneUtils {
    private val gson = Gson()

    /** A copy of data that shares no objects with it; type is data's full type (TypeToken). */
    fun <T> deepClone(data: T, type: Type): T = gson.fromJson(gson.toJson(data, type), type)
}
