/*
 * Models a tour bill whose amounts arrive as strings and are converted to BigDecimal on demand,
 * with a nested object of permitted-operation flags. isExpand is the only mutable field and
 * records whether the bill is expanded.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class TourBillBean (
        val amount: String,
        val bill_no: String,
        val created_at: String,
        val descr: String,
        val expire_at: String,
        val order_no: String,
        val paid_amount: String,
        val paid_at: String,
        val pay_way: String,
        val permitted_operations: PermittedOperations,
        val refund_amount: String,
        val state: Int,
        val state_text: String,
        val subject: String,
        val updated_at: String,
        var isExpand : Boolean//用于记录是否展开
): Entity(){
    /**
     * These getters reparse the string on every access; nothing is cached.
     */
    val refundAmount : BigDecimal get() = StringConversionUtils.parseBigDecimal(refund_amount)
    val paidAmount : BigDecimal get() = StringConversionUtils.parseBigDecimal(paid_amount)
    val amount_2 : BigDecimal get() = StringConversionUtils.parseBigDecimal(amount)

    data class PermittedOperations (
        val delete: String,
        val pay: String
    ): Entity(){
        // The pay permission arrives as a string and is converted to a Boolean only here.
        fun payEnable() : Boolean{
            return  StringConversionUtils.parseBoolean(pay)
        }
    }
}
