/*
 * Checks Build.MANUFACTURER for a case-insensitive substring match against two vendor names.
 */
package com.sysatix.utils

import android.os.Build

object RoomUtils {

    private const val ROOM_HUAWEI = "huawei"
    private const val ROOM_XIAOMI = "xiaomi"

    fun isHuaWei(): Boolean {
        return Build.MANUFACTURER.contains(ROOM_HUAWEI, true)
    }

    fun isXiaoMi(): Boolean {
        return Build.MANUFACTURER.contains(ROOM_XIAOMI, true)
    }
}
