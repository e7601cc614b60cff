/*
 * Models the refund options: notice and reason string lists, a serviceTel string, LabelValueBean
 * entries for way, and one nested Order.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.base.Entity

data class GolfRangeRefundOptionResBody(
    val notice: List<String>,
    val order: Order,
    val reason: List<String>,
    val serviceTel: String,
    val way: List<LabelValueBean>
) : Entity() {

    /**
     * Order keeps quantities and range_id as Int but amounts, discount and the is_ fields as
     * String, and it nests a UnitSplit.
     */
    data class Order(
        val discount: String,
        val is_part_refundable: String,
        val discount_qty: Int,
        val order_no: String,
        val pic: String,
        val play_position_qty: Int,
        val qty: Int,
        val qty_quantifier: String,
        val range_id: Int,
        val range_name: String,
        val refundable_amount: String,
        val unit_prepay: String,
        val is_first_discount: String,
        val unit_split: UnitSplit,
    ) : Entity()
}
