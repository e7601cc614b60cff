/*
 * Holds LabelValueBean type choices, order and amount strings and notice lists, extending Entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.base.Entity

/**
 * content maps each String key to a mutable ArrayList of strings.
 */
data class InvoiceViewOptionResBody(
    val type: List<LabelValueBean>,
    val order_no: String,
    val logo: String,
    val invoice_amount: String,
    val content: HashMap<String, ArrayList<String>>,
    val amount_notice: List<String>,
    val invoice_notice: List<String>
) : Entity()
