/*
 * Describes one ordered SKU line with string prices and costs, a BigDecimal refundable amount and
 * an optional reason it cannot be refunded.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

import java.math.BigDecimal

/**
 * isChecked defaults to false and is a var in the primary constructor, so changing it changes
 * equals and hashCode.
 */
data class GoodsSummaryItem (
    val can_refund_price: BigDecimal,
    val can_refund_quantity: Int,
    val goods_id: String,
    val goods_name: String,
    val goods_pic: String,
    val price: String,
    val quantity: Int,
    val shop_id: String,
    val sku_id: String,
    val sku_spec: String,
    val unit_pay_cost: String,
    val pay_cost: String,
    val cannot_refund_reason: CanNotRefundReason?,
    var isChecked: Boolean = false
):Entity()
