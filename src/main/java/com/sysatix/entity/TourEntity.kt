/*
 * Holds one tour listing with its flags and discounted price kept as raw strings or ints, and
 * exposes typed readers that turn them into Boolean and BigDecimal values.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class TourEntity(
        // 城市
        val city: String,

        // 出发城市
        val departure_city: String = "",

        // 标签
        val feature: MutableList<String>? = null,

        // 项目id
        val id: String,

        // 副标题
        val intro: String,

        // 是否活动
        val is_preferential: Int,

        // 是否代金券
        val is_voucher: String,

        // 是否推荐
        val is_hot: String,

        // 缩略图
        val picthumb: String,

        // 优惠后金额
        val reduce_price:  String,

        // 类别，1：高端普通，2：超高端
        val type: Int,

        // 标题
        val title: String,

        // 优惠理由
        val way: String,

        // 成人的基本价格
        val price: String = "",

        // 日期和时间
        val sub_title: String,

        // 是否拼团
        val is_pintuan: String,

        // 出行日期说明
        val tourism_date_desc: String = "",

        // 套餐类型
        val type_set: String = ""

) : Entity() {

    /**
     * Parses the discounted price on each call rather than caching it.
     */
    fun getReducePrice(): BigDecimal = StringConversionUtils.parseBigDecimal(reduce_price)

    /**
     * Only the exact string "1" counts as true, so "true" or " 1" yields false.
     */
    fun isSpellTogether(): Boolean = "1" == is_pintuan

    fun isHot(): Boolean = "1" == is_hot

    /**
     * This flag is an Int, so it is compared with the number 1 rather than the string "1".
     */
    fun isPreferential(): Boolean = 1 == is_preferential

    fun isVoucher(): Boolean = "1" == is_voucher


}
