/*
 * Holds one tour search result as the server sends it, with yes/no flags as integers and amounts
 * as text. Each is-method turns a flag into a Boolean, true only when it equals 1, so 0, 2 or any
 * other value reads as false.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class SearchTourBean(
    val id: Int,
    val title: String,
    val picthumb: String,
    val city: String,
    val departure_city: String,
    val is_hot: Int,
    val hot_text: String,
    val way: Int,
    val way_text: String,
    val intro: String,
    var price: String,
    val type: Int,
    val reduce_price: String,
    val is_preferential: Int,
    var is_voucher: Int,
    val is_pintuan: Int,//是否拼团产品
    val type_set: String,
    val tourism_date_desc: String
) : Entity() {
    /**
     * 是否拼团产品
     * @return [true] [false]
     */
    fun isSpellTogether(): Boolean {
        return 1 == is_pintuan
    }

    fun getReducePrice(): BigDecimal {
        // reduce_price arrives as text, so blank or malformed input is handled however
        // StringConversionUtils.parseBigDecimal handles it.
        return StringConversionUtils.parseBigDecimal(reduce_price)
    }

    /**
     * 是否热销
     * @return [true] [false]
     */
    fun isHot(): Boolean {
        return 1 == is_hot
    }

    /**
     * 是否特惠
     * @return [true] [false]
     */
    fun isPreferential(): Boolean {
        return 1 == is_preferential
    }

    /**
     * 是否立减
     * @return [true] [false]
     */
    fun isVoucher(): Boolean {
        return 1 == is_voucher
    }
}
