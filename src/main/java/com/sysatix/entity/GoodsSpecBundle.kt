/*
 * Immutable Entity data class bundling picture URLs or paths as strings, an optional SKU id, a
 * required list of MallGoodsSkuBean entries and optional spec labels; quality defaults to 1.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.entity.resbody.MallGoodsSkuBean

data class GoodsSpecBundle(
    val pic: String,
    val big_pic: String,
    val skuId: String? = "",
    val quality: Int = 1,
    val skuList: ArrayList<MallGoodsSkuBean>,
    val spec_labels: ArrayList<String>?,
    val goods_pic: String? = "",
) : Entity()
