package com.sysatix.feature.common

/**
 * 发票类型
 * 用于标记发票的场景
 */
object InvoicingType {
    /**
     * 已完成状态
     */
    const val COMPLETED_STATE = 2

    /**
     * 预约
     */
    const val BOOKING = 3

    /**
     * 练习场
     */
    const val DRIVING_RANGE = 8

    /**
     * 购买记录
     */
    const val BUYING_HISTORY = 9

    /**
     * 旅行
     */
    const val TOUR = 11

    /**
     * 商城
     */
    const val MALL = 15
}
