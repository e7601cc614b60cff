/*
 * Every call goes through the mmkv getter, which fetches MMKV.defaultMMKV() each time, so MMKV
 * must already be initialized before any read or write.
 */
package com.sysatix.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Key-value storage of the app (settings, tokens, cached responses) in MMKV's default store.
 * A missing key reads as the default given, else as "", 0, false or an empty array.
 */
object CacheUtils {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun encode(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    /** Stores the object's Parcel form; null removes the key. */
    fun encode(key: String, value: Parcelable?) {
        // Removing the key on null makes decodeParcelable return null for that key afterwards.
        if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, value)
    }

    /**
     * The elvis operator covers MMKV returning null, so callers always get a non-null string.
     */
    fun decodeString(key: String, defaultValue: String = ""): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = mmkv.decodeLong(key, defaultValue)

    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    /**
     * A missing key gives an empty array, never null.
     */
    fun decodeByteArray(key: String): ByteArray = mmkv.decodeBytes(key) ?: ByteArray(0)

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    fun clearAll() {
        // Wipes every key of the default store, including the device UUID kept by AppUtils.
        mmkv.clearAll()
    }
}
