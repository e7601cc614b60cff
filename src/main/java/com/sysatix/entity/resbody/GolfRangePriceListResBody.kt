/*
 * Holds one purchase date together with the list of range price items for it.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.GolfRangePriceItem
import com.sysatix.entity.base.Entity

/**
 * As a data class, equality, hashing and copy cover both date and prices.
 */
data class GolfRangePriceListResBody(
    // 购买时间
    val date: String,
    // 价格列表
    val prices: ArrayList<GolfRangePriceItem>
) : Entity()
