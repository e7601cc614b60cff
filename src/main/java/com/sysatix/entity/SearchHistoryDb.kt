/*
 * One saved search history record: the keyword, a timestamp kept as text, and a type string. The
 * companion constants give one type value per search area, such as mall, tour or address.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Db

class SearchHistoryDb(
        var keyword: String,
        var timestamp: String,
        var type: String
) : Db() {
    companion object {
        const val MALL_SEARCH = "mall_search" // 积分商城-搜索
        // 仅用于搜索
        const val GOLF_RANGE_SEARCH = "golf_range_search" // 球场-搜索
        const val TOUR_SEARCH = "tour_search" // 旅游-搜索
        const val SHIP_SEARCH = "ship_search" // 游艇-搜索
        const val EVENT_SEARCH = "event_search" // 抢购-搜索
        //通用搜索页面
        const val ADDRESS_SEARCH = "address_search" // 地址-搜索
        const val SPACE_SEARCH = "space_search" // 球技教室-搜索
    }
}
