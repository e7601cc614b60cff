/*
 * Holds one refund record, with every field kept as a string.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class GolfRangeRefundListItem(
    val amount: String,
    val created_at: String,
    val refund_no: String,
    val state: String
) : Entity()
