/*
 * Carries the full detail of a single event order as one data record extending Entity. Most fields
 * are strings, a few are integers, and it also holds a nested share object and two lists.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. The price
 * and count fields for members and guests, plus voucher_price_arr, have defaults, so callers may
 * omit them. voucher_price_arr gets a new mutable list for each instance. guest_num is the only
 * var, so it can be reassigned after construction. Other fields need copy() to change.
 */
data class EventOrderDetail(val order_no: String,
                            val member_price: String="", val member_num: String="", val member_name: String, val member_included: String,
                            val guest_price: String="", var guest_num: String="", val guest_name: String,
                            val total_price: String, val tee_time: String, val assist_id: String, val show_name: String, val contact_tel: String,
                            val lunch: String, val dinner: String, val merge_group_name: String, val remark: String, val state: String, val create_time: String,
                            val sale_cashback: String, val sale_cashback_flag: String, val book_cashback: String, val book_cashback_flag: String, val voucher_ids: String, val voucher_price: String, val include: String, val type: String, val baidu_x: String,
                            val baidu_y: String, val space_id: String, val space_name: String, val space_addr: String, val space_tel: String, val event_date: String, val person_name: String, val state_text: String,
                            val allow_refund: Int,val is_refunded: Int,val finish_stamp: String,
                            val paid_price: String, val card_price: Int, val union_price: Int,
                            val wechat_price: Int, val offline_price: Int, val show_assist: String, val allow_share: String, val share_data: ShareBean, val order_type: Int, val pay_permitted: String, val cancel_permitted: String, val delete_permitted: String,
                            val notice: List<String>, val voucher_price_arr: MutableList<VoucherPriceArr> = mutableListOf(),val service_tel: String,val payment_amount: String,val payment_method: String): Entity() {
}
