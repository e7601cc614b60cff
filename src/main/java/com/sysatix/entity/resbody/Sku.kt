/*
 * Immutable data for one SKU line: goods, shop and SKU ids, names, spec, quantities and prices.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Amounts are strings while counts are Ints, so price arithmetic needs parsing first.
 */
data class Sku(val can_refund_price: String,
               val can_refund_quantity: Int,
               val goods_id: Int,
               val goods_name: String,
               val goods_pic: String,
               val price: String,
               val quantity: Int,
               val shop_id: Int,
               val sku_id: Int,
               val sku_spec: String,
               val unit_pay_cost: String
) : Entity()
