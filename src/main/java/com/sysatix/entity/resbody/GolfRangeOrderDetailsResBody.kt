/*
 * Holds the details of one golf range order as immutable values: contact, timing, pricing,
 * payment, play position and state fields, plus nested permitted-operations, range and invoice
 * beans. Most money amounts are kept as strings. The two helper methods turn the voucher and cash
 * amounts into BigDecimal through StringConversionUtils, so callers get a number rather than the
 * raw text.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.GolfRangePermittedActionsBean
import com.sysatix.entity.InvoicePermittedBean
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * As a data class, equality, hashCode, toString and copy are built from all 29 constructor
 * properties. None of them is nullable, so every value must be supplied when an instance is
 * created.
 */
data class GolfRangeOrderDetailsResBody(val contact_name: String,
                                        val contact_tel: String,
                                        val created_at: String,
                                        val discount: String,
                                        val include: String,
                                        val discount_qty: Int,
                                        val notice: List<String>,
                                        val order_no: String,
                                        val pay_cash: String,
                                        val payment_expire_at: Long,
                                        val payment_method: String,
                                        val paywayText: String,
                                        val operations: GolfRangePermittedActionsBean,
                                        val person_name: String,
                                        val play_position: Int,
                                        val play_position_qty: String,
                                        val play_position_text: String,
                                        val prepay: String,
                                        val qty: String,
                                        val remark: String,
                                        val state: Int,
                                        val state_text: String,
                                        val tee_time: String,
                                        val total_price: String,
                                        val voucher_price: String,
                                        val unit: String,
                                        val unit_price: String,
                                        val range: RangeBean,
                                        val invoice_permitted:InvoicePermittedBean):Entity(){
        // Parses voucher_price again on each call; nothing is cached, so repeated calls repeat the
        // conversion.
        fun getVoucherPrice():BigDecimal{
                return  StringConversionUtils.parseBigDecimal(voucher_price)
        }

        // Applies the same conversion to pay_cash, so both amounts come out in the same form.
        fun getPayCash():BigDecimal{
                return  StringConversionUtils.parseBigDecimal(pay_cash)
        }
}
