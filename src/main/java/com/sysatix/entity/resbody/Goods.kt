/*
 * Holds one goods SKU's ids, name, picture, spec and price, with the price kept as a String.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Goods(
    val goods_id: String,
    val goods_name: String,
    val goods_pic: String,
    val price: String,
    val sku_id: String,
    val sku_spec: String
):Entity()
