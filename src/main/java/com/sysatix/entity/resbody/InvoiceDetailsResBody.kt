/*
 * Holds one invoice's details as a data class extending Entity, where every property is a non-null
 * String except the invoice_notice and amount_notice lists.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Amounts and timestamps are Strings, so any arithmetic or date handling must parse them first;
 * is_can_cancel is likewise a String rather than a Boolean.
 */
data class InvoiceDetailsResBody(
        val order_no: String,
        val type: String,
        val type_text: String,
        val logo: String,
        val title_type: String,
        val title_type_text: String,
        val title: String,
        val tin: String,
        val company_address: String,
        val company_tel: String,
        val bank_name: String,
        val bank_card: String,
        val contact_man: String,
        val contact_tel: String,
        val email: String,
        val county: String,
        val address: String,
        val state: String,
        val amount: String,
        val invoice_content: String,
        val created_at: String,
        val manage_at: String,
        val invoice_notice: List<String>,
        val amount_notice: List<String>,
        val express_name: String,
        val waybill_no: String,
        val is_can_cancel: String
        ) : Entity()
