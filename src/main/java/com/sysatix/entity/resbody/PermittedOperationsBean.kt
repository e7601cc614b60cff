package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 商城订单详情可进行的操作; pay/cancel/confirm 为 "T"/"F"
 */
data class PermittedOperationsBean(
    val pay: String,
    val cancel: String,
    val confirm: String,        // 确认收货
    val refund: String,         // 可申请售后
    val view_logistics: Boolean // 查看物流
) : Entity()
