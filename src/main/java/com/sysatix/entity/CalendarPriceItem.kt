package com.sysatix.entity

/**
 * 日历价格
 */
data class CalendarPriceItem(
    val minPrice: String, // 最低价格
    val isSpecial: String // 是否特价
)
