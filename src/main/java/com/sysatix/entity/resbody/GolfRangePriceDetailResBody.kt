package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

/**
 * 练习场时间段价格明细
 */
data class GolfRangePriceDetailResBody(
    // 说明
    val bookingRule: String,
    // 说明
    val cancelRule: String,
    // 收费方式
    val charge_type: Int,
    // 收费方式描述
    val charge_type_text: String,
    // 预定时间
    var date: String,
    val discount: String,
    // 日期类型
    val date_type: Int,
    // 优惠张数
    val discount_qty: Int,
    // 最晚时间
    val max_play_position: Int,
    // 最多可预定张数
    val max_qty: Int,
    // 说明
    val exclude: String,
    // 说明
    val include: String,
    // 标签
    val label: String,
    // 标准时间段id
    val play_position: Int,
    // 标准时间段名称
    val play_position_text: String,
    // 练习场日价格
    val price: String,
    val prepay: String,
    // 价格id
    val price_id: String,
    // 練習場id
    val range_id: String,
    // 練習場名称
    val range_name: String,
    // 可选时间
    val timeOptions: MutableList<String>,
    // 单位数量描述
    val unit_qty: String,
    // 选择的时间
    var teeTime: String,
    var notice: String,
    val unit_split: UnitSplitBean,
    val isVoucherAvailable: String,
    val isFirstDiscount: String
) : Entity() {

    // 与 isFirstDiscount 属性的 getter 区分 JVM 签名
    @JvmName("isFirstDiscountFlag")
    fun isFirstDiscount(): Boolean = StringConversionUtils.parseBoolean(isFirstDiscount)

}
