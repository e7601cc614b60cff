/*
 * One recommended event with price, guestPrice and memberPrice plus remainingAmount, all as
 * non-null strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class SpaceRecommendEvent(
    val id: String,
    val title: String,
    val picUrl: String,
    val date: String,
    val price: String,
    val guestPrice: String,
    val timePeriod: String,
    val remainingAmount: String,
    val memberPrice: String
) : Entity()
