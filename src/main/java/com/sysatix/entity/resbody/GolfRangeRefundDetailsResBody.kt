/*
 * Holds one refund record with every field typed as String, including amount and quantities, so
 * any arithmetic needs parsing first.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GolfRangeRefundDetailsResBody(
    val id: String,
    val updated_at: String,
    val state: String,
    val amount: String,
    val order_no: String,
    val reason: String,
    val play_position_qty: String,
    val qty: String,
    val way: String,
    val pic: String,
    val range_name: String,
) : Entity()
