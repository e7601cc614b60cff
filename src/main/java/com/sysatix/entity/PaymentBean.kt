/*
 * Carries an order's payment details, with the voucher permission kept as a string flag.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class PaymentBean(
    val expire_at: String,
    val order_no: String,
    val payment_amount: String,
    val subject: String,
    val type: String,
    val pay_button_text: String,
    val final_payment_time: Long,
    val can_use_voucher:String
) : Entity(){

    /**
     * True only for exactly "T"; any other value, including "t", gives false.
     */
    fun canUseVoucher():Boolean = can_use_voucher == "T"
}
