/*
 * One goods SKU: stock, images, BigDecimal prices and specs.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

import java.math.BigDecimal

data class MallGoodsSkuBean(
        val available_stock: Int,
        val id: String,
        val pic: String,
        val big_pic: String,
        val price: BigDecimal,
        val tmclub_price: BigDecimal,
        val specs: List<SpecBean>  // 商品SKU 相关属性信息
) : Entity() {
    /**
     * Joins spec values with a full-width comma and puts none after the last, so Red and XL give
     * "Red，XL"; no specs give an empty string.
     */
    fun getSkuSpecStr(): String {
        val sb = StringBuilder()
        for (index in specs.indices){
            val specBean = specs[index]
            sb.append(specBean.value)
            if (index != specs.lastIndex){
                sb.append("，")
            }
        }
        return sb.toString()
    }
}
