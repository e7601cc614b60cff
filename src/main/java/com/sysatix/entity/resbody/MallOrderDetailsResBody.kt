/*
 * Holds one mall order's details, including pricing, state text, consignee, goods, delivery, and
 * the operations and invoice actions allowed on it.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.InvoicePermittedBean
import com.sysatix.entity.base.Entity

/**
 * Amounts and created_at are strings, while the two auto_* deadlines are Long; no field has a
 * default.
 */
data class MallOrderDetailsResBody(
    val auto_cancel_at: Long,
    val auto_confirm_receipt_at: Long,
    val created_at: String,
    val freight: String,
    val goods_price: String,
    val order_no: String,
    val pay_cost: String,
    val state: String,
    val state_explain: String,
    val state_text: String,
    val total_price: String,
    val voucher_price: String,
    val discount_amount: String,
    val consignee: ConsigneeBean,
    val permitted_operations: PermittedOperationsBean,
    val goods: ArrayList<GoodsBean>,
    val delivery: DeliveryBean,
    val invoice_permitted: InvoicePermittedBean
) : Entity()
