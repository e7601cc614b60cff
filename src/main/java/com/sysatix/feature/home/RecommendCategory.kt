/*
 * Holds integer codes for recommendation categories. isSupportCategory reports whether a code is
 * in the supported list, so DEFAULT, SPACE, RANGE and any unknown code return false.
 */
package com.sysatix.feature.home

object RecommendCategory {
    const val DEFAULT = 0
    const val MALL_GOODS = 1  //商品详情
    const val INFORMATION = 2 //资讯详情
    const val SPACE = 3   //球场详情
    const val TOUR = 4//巡场详情
    const val TREND = 5//动态详情
    const val PANIC_BUY: Int = 6//团购详情
    const val RANGE: Int = 7//菜单详情
    const val RANGE_LIST: Int = 8//菜单列表
    const val SPACE_LIST: Int = 9//球场列表
    const val AD: Int = 10//广告详情

    fun isSupportCategory(category: Int): Boolean {
        return supportCategory.contains(category)
    }

    private val supportCategory: ArrayList<Int> =
        arrayListOf(MALL_GOODS, INFORMATION, TOUR, TREND, PANIC_BUY, RANGE_LIST, SPACE_LIST, AD)

}
