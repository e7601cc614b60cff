/*
 * Carries a SKU's ids and exact BigDecimal price; only shop_id may be null.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import java.math.BigDecimal

data class DiscountSkusBean(
    val shop_id: String?,

    val goods_id: String,

    val sku_id: String,

    val price: BigDecimal
) : Entity() {
    /**
     * Returns null when the list is empty or holds only nulls.
     */
    fun <T : Comparable<T>> List<T?>.minOfIgnoreNulls(): T? {
        return this.filterNotNull().minOrNull()
    }
}
