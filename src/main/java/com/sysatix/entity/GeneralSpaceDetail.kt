/*
 * Holds one course's detail record and derives two answers from its string fields: whether it is
 * collected, and whether a date lies in the bookable window. Both bounds of the window are parsed
 * from "yyyy-MM-dd" strings on every call, so results follow later changes to the var fields.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.util.Calendar

/**
 * 球场详情
 */
data class GeneralSpaceDetail(
        val name:String,
        val city_name:String,
        val longitude:String,
        val latitude:String,
        val pic:String,
        var is_collected:String,
        val is_overseas:String,//是否是国外
        var status:Int,
        var hide_vip_price:String,//是否隐藏 VIP 价格
        var start_available_tee_date:String , //可预定开始日期
        var end_available_tee_date:String,//可预定结束日期
        var tel:String,
        var address:String,
        val disabled_dates:HashMap <String ,String> , //不可预定日期
        var id:String,
        var mode:String,
        var data:String,
        var create_time:String,
        var designer:String,
        var area:String,
        var length:String,
        var green_grass:String,
        var lane_grass:String,
        var addr:String,
        var facility:String,
        var gallery:ArrayList<String>,
        var lane_gallery:ArrayList<String>,//练习球场图片
        var desc:String,//描述
        var is_bookable:String):Entity()  {//是否可预定
            //是否已收藏
    fun isCollected():Boolean{
        // The collected flag is stored as a string and is converted by StringConversionUtils on
        // each call.
        return StringConversionUtils.parseBoolean(is_collected)
    }

    /**日期是否在可预定范围内*/
    fun bookingDateAvailable(calendar: Calendar) : Boolean{
        // Both ends are inclusive, so a calendar equal to either parsed bound counts as bookable.
        return calendar.compareTo(getStartAvailableTeeDate()) >= 0 &&
                calendar <= TimeUtils.parseCalendar(end_available_tee_date, "yyyy-MM-dd")
    }

    fun getStartAvailableTeeDate(): Calendar{
        return TimeUtils.parseCalendar(start_available_tee_date, "yyyy-MM-dd")
    }

}
