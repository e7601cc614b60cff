/*
 * Carries a chosen city with its province and origin, and can be passed as a Parcelable through
 * the Parcelize plugin.
 */
package com.sysatix.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 城市实体类
 */
@Parcelize
data class CityItem(
    val id: String,
    //城市名称
    var name: String,

    //省/州
    var province: String? = "",
    //城市来源
    var source: String? = "") : Parcelable {
    /**
     * Values for source that name how the city was obtained; the field itself still accepts any
     * string or null.
     */
    companion object {

        //gps定位
        const val FROM_GPS = "gps"

        //ip定位
        const val FROM_IP = "ip"

        //手动选择
        const val FROM_MANUAL = "manual"
    }

    /**
     * Quotes id and name but prints province and source bare, so a null shows as null.
     */
    override fun toString(): String {
        return "CityItem(id='$id', name='$name', province=$province, source=$source)"
    }


}
