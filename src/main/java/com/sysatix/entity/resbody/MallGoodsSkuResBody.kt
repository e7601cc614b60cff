/*
 * Response body holding a goods item's SKUs and all its spec labels.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallGoodsSkuResBody(
        val skus: ArrayList<MallGoodsSkuBean>,  // sku商品细化
        val spec_labels: ArrayList<String>  // 规格所有列表
) : Entity() {
}
