/*
 * Event order that also carries the old event bean's fields. The primary constructor sets only
 * tee_time; every other field is a nullable var filled in afterwards or by the secondary
 * constructor. total_price and create_time are not declared here, so they belong to IOrder. The
 * secondary constructor assigns them only after delegating to the primary one.
 */
package com.sysatix.entity

/**
 * 活动订单
 */
data class EventOrder(
    var tee_time: String = ""
) : IOrder() {

    // Members of the old-version event order bean that the old event screens (ui/EventOrderActivity,
    // ui/ActivityArrangeCreateActivity, ui/ActivityArrangePayActivity, ui/AllOrderActivity) fill
    // from the create and get-by-id responses and pass on as "order"; values are the strings sent.
    var order_id: String? = null
    var contact_man: String? = null
    var contact_tel: String? = null
    var place: String? = null
    var date: String? = null
    var member_price: String? = null
    var member_num: String? = null
    var guest_price: String? = null
    var guest_num: String? = null
    var guest_name: String? = null
    var lunch: String? = null
    var dinner: String? = null
    var merge_group_name: String? = null
    var remark: String? = null
    var type: String? = null
    var account_balance: String? = null
    var allow_refund: String? = null
    /**
     * Kotlin's "is" prefix rule would otherwise name these accessors is_refund() and set_refund();
     * the JvmName annotations give Java callers getIs_refund and setIs_refund instead.
     */
    @get:JvmName("getIs_refund")
    @set:JvmName("setIs_refund")
    var is_refund: String? = null
    var service_tel: String? = null
    var notice: String? = null

    // The old bean's constructor for a just-created order (ui/EventOrderActivity).
    constructor(order_id: String?, contact_man: String?, contact_tel: String?, tee_time: String?,
                place: String?, date: String?, guest_num: String?, guest_name: String?,
                lunch: String?, dinner: String?, total_price: String, merge_group_name: String?,
                create_time: String, remark: String?, member_price: String?, member_num: String?) : this(tee_time ?: "") {
        // tee_time has already gone to the primary constructor, with null turned into an empty
        // string. The remaining arguments are copied as given, nulls included. The non-null
        // total_price and create_time must be supplied by the caller.
        this.order_id = order_id
        this.contact_man = contact_man
        this.contact_tel = contact_tel
        this.place = place
        this.date = date
        this.guest_num = guest_num
        this.guest_name = guest_name
        this.lunch = lunch
        this.dinner = dinner
        this.total_price = total_price
        this.merge_group_name = merge_group_name
        this.create_time = create_time
        this.remark = remark
        this.member_price = member_price
        this.member_num = member_num
    }
}
