/*
 * Holds a promotion's fields as strings and offers BigDecimal views of its discount and price
 * threshold.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class PromoAction(
        val promo_label: String,
        val promo_id: String,
        val keyword: String,
        val type: String,
        val condition_qty: String,
        val condition_price: String,
        val discount: String
) : Entity() {

    /**
     * Parses discount again on every call, and nothing is cached.
     */
    fun getDiscount_2(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(discount)
    }

    /**
     * Same parsing, applied to condition_price.
     */
    fun getConditionPrice(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(condition_price)
    }

}
