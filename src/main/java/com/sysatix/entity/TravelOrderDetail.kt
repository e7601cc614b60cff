/*
 * Holds one travel order's package, pricing, contact and group-travel fields, mostly as strings,
 * and converts the two price strings to BigDecimal and the group flag to a boolean on request.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * minimum, player_price, nonplayer_price, is_pintuan, order_person_num, pintuan_num and
 * single_room_difference have no defaults, so every construction must supply them.
 */
data class TravelOrderDetail(
    var pack_title: String = "",
    var detail_id: String = "",
    var detail_title: String = "",
    var start_date: String = "",
    var end_date: String = "",
    var minimum: Int,
    var player_price: String,
    var nonplayer_price: String,
    var hotel_difference: String = "",             //与套餐页酒店差价
    var holiday_difference: String = "",           //与套餐页节假日差价
    var is_show_ticket: String = "",               //是否显示出票价格
    var contact_name: String = "",                 //联系人姓名
    var contact_tel: String = "",                  //联系人手机号
    var reduce_price: String = "",                 //满减金额
    var order_note_url: String = "",               //订单协议
    var city_id: String = "",                      //城市ID
    var is_pintuan: Int,                           //是否为拼团出行 1是
    var pintuan_tourism_date: String = "",         //拼团出发日期
    var pintuan_deposit: String = "",              //拼团定金
    var order_person_num: Int,                     //订单人数
    var pintuan_num: Int,                          //拼团人数
    var single_room_difference: String,            //单房差
    var trip_note: ArrayList<String> = ArrayList() //行程安排
) : Entity() {
    /**
     * Parses the string on every call without caching, so later changes to the var show up.
     */
    fun getPlayerPrice(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(player_price)
    }
    fun getNonPlayerPrice(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(nonplayer_price)
    }

    /**
     * Only the value 1 counts as group travel; 0, 2 or any other number gives false.
     */
    val isSpellTogether: Boolean
        get() = 1 == is_pintuan
}
