/*
 * Holds one tour product as raw fields and exposes typed views of them: the reduce-price string as
 * a BigDecimal and the integer flags as Booleans.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * Only departure_city, price and feature have defaults, and feature alone may be null.
 */
data class TourNewEntity(
        val id: Int,
        val title: String,
        val picthumb: String,
        val city: String,               //目的地
        val departure_city: String = "",    //出发地城市
        val is_hot: Int,
        val hot_text: String,
        val way: Int,
        val way_text: String,
        val intro: String,              //产品简介
        val price: String = "",         //价格
        val sub_title: String,          //子标题
        val type: Int,
        val feature: List<String>? = null,
        val is_pintuan: Int,            //是否是拼团  1：是  非1：否
        val is_preferential: Int,       //是否有优惠券  1：是 非1：否
        val is_voucher: Int,            //是否有代金券  1：是 非1：否
        val reduce_price: String,       //立减金额
        val type_set: String,             //路线类型描述
        val tourism_date_desc: String   //游玩天数
) : Entity() {

    /**
     * Recomputed from reduce_price on every read; no parsed value is cached.
     */
    val reducePrice: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(reduce_price)

    /**
     * A flag counts as set only when it is exactly 1, so an is_pintuan of 2 or 0 gives false.
     */
    val isSpellTogether: Boolean
        get() = 1 == is_pintuan

    val isHot: Boolean
        get() = 1 == is_hot

    val isPreferential: Boolean
        get() = 1 == is_preferential

    /** 是否有代金券 **/
    val isVoucher: Boolean
        get() = 1 == is_voucher

}
