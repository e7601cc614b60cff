/*
 * Holds numeric category codes for recommended information items and answers whether a given code
 * is in the supported list.
 */
package com.sysatix.feature.home

object InformationRecommendCategory {

    const val DEFAULT = 0             // 资讯列表

    const val MALL = 19             //高尔夫商城
    const val BOOKING = 3             //预订
    const val TOUR = 30             //高尔夫赛事
    const val RANGE = 24             //高尔夫场地预约
    const val PANIC_BUY = 11             //特价活动
    const val MEMBERSHIP = 27             //高尔夫会籍
    const val OIDMEMBERSHIP = 8             //高尔夫会籍

    /**
     * DEFAULT is not in this list, so isSupportCategory(0) returns false.
     */
    private val supportCategory = arrayListOf(
        MALL,
        BOOKING,
        TOUR,
        RANGE,
        PANIC_BUY,
        PANIC_BUY,
        MEMBERSHIP,
        OIDMEMBERSHIP
    )

    /**
     * Linear membership check. For example, 19 returns true and 5 returns false.
     */
    fun isSupportCategory(category: Int) = supportCategory.contains(category)
}
