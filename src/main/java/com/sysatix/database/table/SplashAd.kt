/*
 * Describes a splash-screen ad with its image path, optional extras, yyyy-MM-dd display window and
 * string cache flag. The window and cache checks match Menu's, and the path suffix decides whether
 * the ad counts as an image or a GIF.
 */
package com.sysatix.database.table

import com.sysatix.entity.AdExtras
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.util.Calendar

/**
 * 开机广告页
 */
data class SplashAd(
        val id : String, // 开屏广告id
        val state : Int, // 状态
        val start_date : String = "",
        val end_date : String = "",
        val updated_at: Int = 0,
        val pic: String, // 图片地址
        val extras: AdExtras?,
        var cached : String = "F" // 是否缓存过图片 "T"-是 "F"-否
) : Entity(){

    /**
     * No-argument constructor that fills every field with empty values, sets extras to null and
     * sets cached to "F".
     */
    constructor() : this("", 0, "", "", 0, "", null, "F")

    // 是否处于显示时间内
    fun inDisplayDuration(): Boolean{
        val todayDate = TimeUtils.clearTime(Calendar.getInstance()).time
        val startDate = TimeUtils.parseDate(start_date, "yyyy-MM-dd")
        val endDate = TimeUtils.parseDate(end_date, "yyyy-MM-dd")
        return todayDate >= startDate && todayDate <= endDate
    }

    // 是否缓存完图片
    fun isCached() : Boolean{
        return StringConversionUtils.parseBoolean(cached)
    }

    /**
     * The suffix checks are case-sensitive, so ".JPG" or a query string after the extension is not
     * counted as a picture.
     */
    fun isPic() : Boolean{
        return pic.endsWith(".jpg") ||
                pic.endsWith(".png") ||
                pic.endsWith(".jpeg") ||
                pic.endsWith(".gif")
    }

    fun isGif() : Boolean{
        return pic.endsWith(".gif")
    }

}
