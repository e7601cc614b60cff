/*
 * Holds one space order's details in a data class extending Entity, with nested SpaceInfo and
 * Operations types reached through the nullable space and operations properties. Each property has
 * a default, so an instance can start empty and be filled field by field.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * Because all parameters default to empty string, 0 or null, Kotlin also emits a no-argument
 * constructor on the JVM. Some amounts are Int while paid_price and payment_amount are String, so
 * those must be parsed before arithmetic.
 */
data class SpaceOrderDetail(
    var order_no: String = "",
    var unit_price: Int = 0,
    var person_num: Int = 0,
    var total_price: Int = 0,
    var pay_cost: Int = 0,
    var person_name: String = "",
    var merge_group_name: String = "",
    var contact_tel: String = "",
    var include: String = "",
    var state: String = "",
    var created_at: String = "",
    var date: String = "",
    var time: String = "",
    var pay_way_text: String = "",
    var state_text: String = "",
    var is_refunded: String = "",
    var is_membership: String = "",
    var voucher_price: Int = 0,
    var card_price: Int = 0,
    var price_group_size: Int = 0,
    var service_tel: String = "",

    var voucher_price_arr: List<CheckVouchersBean.VoucherPriceArrBean>? = null,
    var notice: List<String>? = null,
    var payment_method: String = "",
    var paid_price: String = "",
    var confirm_tips: String = "",
    var state_descr: String = "",
    var payment_amount: String = "",
    var payment_expire_at: String = "",

    var bills: ArrayList<BillBean>? = null,
    var invoice_permitted: InvoicePermittedBean? = null,
    var space: SpaceInfo? = null,
    var operations: Operations? = null
) : Entity() {
    /**
     * Every field, including longitude and latitude, is a String defaulting to empty, so numeric
     * use needs parsing first.
     */
    data class SpaceInfo(
        var logo: String = "",
        var longitude: String = "",
        var id: String = "",
        var latitude: String = "",
        var address: String = "",
        var tel: String = "",
        var name: String = "",
        var booking_rule: String = "",
        var is_overseas: String = ""
    ): Entity()

    /**
     * Unlike the outer class these properties are val, so a changed instance comes from copy().
     */
    data class Operations(
        val pay: String = "",
        val cancel: String = "",
        val refund: String = ""
    ) : Entity()

}
