package com.sysatix.constant

/**
 * 场次排序类型
 */
object SpaceSortType {
    /**
     * 默认排序
     */
    const val DEFAULT = "default"

    /**
     * 价格排序
     */
    const val PRICE = "price"

    /**
     * 距离排序
     */
    const val DISTANCE = "distance"
}
