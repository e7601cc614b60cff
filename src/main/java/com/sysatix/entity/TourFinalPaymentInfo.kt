/*
 * Holds the price breakdown for paying the rest of a tour order; most amounts stay strings while
 * the adult and child base prices are BigDecimal.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import java.math.BigDecimal

data class TourFinalPaymentInfo(

    // 总价
    val total_price: String,

    // 是否可以使用代金券
    val can_use_voucher: String,

    // 交定金的价格
    val deposit_price: String,

    // 交定金的价格
    val total_deposit_price: String,

    // 交定金的状态文本
    val deposit_state_text: String,

    // 交定金的状态
    val deposit_state: Int,

    // 尾款或总价
    val final_payment_price: String,

    // 活动、拼团、代金券该出团项目现有的优惠金额（去除代金券和拼团宴请的）
    val reduce_price: String,

    // 成人的基本价格
    val player_price: BigDecimal,

    // 儿童的基本价格
    val nonplayer_price: BigDecimal,

    // 保存基本信息 --- 城市id
    val city_id: Int,

    // 成人数量
    val player_num: Int,

    // 儿童数量
    val nonplayer_num: Int

) : Entity() {

    /**
     * Only an exact uppercase "T" allows vouchers, so "t" or "1" gives false.
     */
    fun canUseVoucher(): Boolean = can_use_voucher == "T"

}
