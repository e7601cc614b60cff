/*
 * Package detail with its prices sent as strings. reducePrice and nonPlayerPrice parse them into
 * BigDecimal on every read, with no caching.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import java.math.BigDecimal

/**
 * 旅游套餐明细(含拼团信息); 价格以字符串下发, 时间为秒
 */
data class PackDetail(
    val id: String,
    val title: String,
    val player_price: String,       // 打球价
    val nonplayer_price: String,    // 非打球价
    val reduce_price: String,       // 会员立减
    val can_voucher: Int,           // 1-可用券
    val note: ArrayList<NoteBean>,
    val pintuan_num: Int,           // 拼团人数
    val order_person_num: Int,      // 已报名人数
    val is_seat_enough: String,     // "T"/"F"
    val pintuan_deposit: String,    // 拼团预付款
    val pintuan_start: Long,
    val pintuan_end: Long,
    var pintuan_state: Int          // 1-未开始 2-拼团中 3-已结束
) : Entity() {

    /**
     * An empty or non-numeric string gives zero rather than throwing: "" and "abc" both give
     * BigDecimal.ZERO, while "12.50" gives 12.50.
     */
    val reducePrice: BigDecimal
        get() = reduce_price.toBigDecimalOrNull() ?: BigDecimal.ZERO

    val nonPlayerPrice: BigDecimal
        get() = nonplayer_price.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
