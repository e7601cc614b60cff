package com.sysatix.entity

/**
 * 抢购订单实体
 */
data class PanicOrder(
        val pid: Int,
        val use_date_range: String,
        val details_url: String,
        val package_names: List<String>

) : IOrder()
