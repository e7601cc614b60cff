package com.sysatix.entity

/**
 * 活动订单
 */
data class EventOrder(
    val tee_time: String = ""
) : IOrder()
