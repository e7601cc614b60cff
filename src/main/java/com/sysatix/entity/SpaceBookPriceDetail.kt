/*
 * Carries the rule, cancel, include, exclude and remark texts for a booking's price detail, plus
 * its time option strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class SpaceBookPriceDetail(
    val bookingRule: String,
    val cancelRule: String,
    val exclude: String,
    val include: String,
    val remark: String,
    val timeOptions: List<String>
) : Entity()
