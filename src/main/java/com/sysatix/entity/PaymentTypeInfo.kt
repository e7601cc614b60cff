/*
 * Pairs an order number with its pay type, button text and voucher flag.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class PaymentTypeInfo(
    val order_no: String,
    val pay_type: String,
    val pay_button_text: String = "",
    val can_use_voucher:String = "F"
):Entity(){
    fun canUseVoucher():Boolean{
        // Delegates parsing, unlike PaymentBean's exact "T" check.
        return StringConversionUtils.parseBoolean(can_use_voucher)
    }
}
