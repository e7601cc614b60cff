/*
 * Response body giving delivery limits on bag count and pickup hours, plus premium options.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Limits come in pairs: bag count min to max, pickup hour start to end.
 */
data class GetDeliveryConfigResBody(
    /**
     * 最少球包数量
     */
    val min_bag_amount: Int,
    /**
     * 最多球包数量
     */
    val max_bag_amount: Int,
    /**
     * 最早取件时间（小时）
     */
    val start_pickup_hour: Int,
    /**
     * 最晚取件时间（小时）
     */
    val end_pickup_hour: Int,
    /**
     * 增值服务选项
     */
    val premium_options: List<PremiumOption>
) : Entity()
