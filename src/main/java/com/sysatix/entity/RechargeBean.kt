/*
 * Holds one recharge record's order number, amount and creation time as strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class RechargeBean(
    val order_no: String,
    val amount: String,
    val created_at: String
) : Entity()
