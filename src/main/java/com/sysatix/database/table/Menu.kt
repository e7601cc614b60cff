/*
 * Describes a home or mall page menu with its columns, priority, icons, a yyyy-MM-dd display
 * window and an image-cache flag stored as a string. It checks whether today falls inside the
 * window and whether the images are cached.
 */
package com.sysatix.database.table

import com.sysatix.entity.MenuItem
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.util.ArrayList
import java.util.Calendar

data class Menu(
        val _id : String = "",
        val column : Int = 0, // 几列
        val page : Int = 0, // 所属页面 1-首页 2-商城
        val priority : Int = 0, // 优先级
        val start_date : String = "",
        val end_date : String = "",
        val updated_at: Int = 0,
        val state : Int = 0, // 状态
        val icons: List<MenuItem> = ArrayList(),
        val cached : String = "F"
) : Entity(){
        companion object {
                const val PAGE_HOME = 1
                const val PAGE_MALL = 2
        }

        // 是否处于显示时间内
        fun inDisplayDuration(): Boolean{
                // Today goes through TimeUtils.clearTime before the comparison. Both bounds are
                // inclusive, so a menu whose start and end equal today's date counts as showing.
                val todayDate = TimeUtils.clearTime(Calendar.getInstance()).time
                val startDate = TimeUtils.parseDate(start_date, "yyyy-MM-dd")
                val endDate = TimeUtils.parseDate(end_date, "yyyy-MM-dd")
                return todayDate >= startDate && todayDate <= endDate
        }

        // 是否缓存完图片
        fun isCached() : Boolean{
                // The flag is a string (default "F") that StringConversionUtils.parseBoolean
                // converts, not a stored Boolean.
                return StringConversionUtils.parseBoolean(cached)
        }
}
