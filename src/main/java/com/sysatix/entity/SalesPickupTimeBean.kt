/*
 * A pickup day and its time slots. The day and each slot carry their own isShowSelectedLight flag,
 * so the day and the slot are highlighted separately.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 售后上门取件时间: 某一天(label)及当天可选的时间段(items)
 */
class SalesPickupTimeBean : Entity() {
    var label: String = ""
    var items: ArrayList<ItemsBean> = ArrayList()
    var isShowSelectedLight: Boolean = false // 是否为上次选中的一天

    class ItemsBean : Entity() {
        var time: String = ""
        var text: String = ""
        var isShowSelectedLight: Boolean = false // 是否为上次选中的时间段
    }
}
