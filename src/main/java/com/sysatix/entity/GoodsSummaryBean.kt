/*
 * Immutable Entity data class holding goods, shop, SKU, price and refund fields, all required and
 * non-null.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class GoodsSummaryBean(
    val goods_id: String,
    val goods_name: String,
    val goods_pic: String,
    val order_delivery_id: String,
    val pay_cost: String,
    val price: String,
    val quantity: Int,
    val refund_no: String,
    val refund_state: String,
    val shop_id: String,
    val shop_name: String,
    val sku_id: String,
    val sku_spec: String,
    val total_price: String,
    val voucher_price: String
) : Entity()
