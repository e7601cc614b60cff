package com.sysatix.entity.resbody

import com.sysatix.entity.OrderTrackBean

/**
 * 返回日志
 */
data class TourismpackOrderLogResBody(
    val order: Order,//订单信息
    val logs: List<OrderTrackBean.OrderTrackingBean>,//订单轨迹
    val serviceTel: String//客服

)
