/*
 * Holds a promotion price and its start and end times, all as strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class PromotionBean(
    val price: String,
    val start_time: String,
    val end_time: String
):Entity()
