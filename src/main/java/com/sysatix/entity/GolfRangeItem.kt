/*
 * Holds one range listing as an immutable data class, except distance; two helper methods read the
 * String-encoded special flag and the promo label as booleans.
 */
package com.sysatix.entity

import android.text.TextUtils
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class GolfRangeItem(
        val id: String,
        val isSpecial: String, // boolean
        val promoLabel: String, // 促销活动
        val voucherAvailable: String,
        val latitude: Double,
        val longitude: Double,
        val minPrice: String,
        val name: String,
        val pic: String,
        val state: Int,
        val sort: Int,

        var distance: Double,
        val unit: String,
        val playPosition: Int
) : Entity() {
    /**
     * The text forms counted as true are decided by StringConversionUtils.parseBoolean, not here.
     */
    fun isSpecialFlag(): Boolean {
        return StringConversionUtils.parseBoolean(isSpecial)
    }

    /**
     * True for any non-empty label; TextUtils.isEmpty also counts null as empty.
     */
    fun isPromo(): Boolean {
        return !TextUtils.isEmpty(promoLabel)
    }
}
