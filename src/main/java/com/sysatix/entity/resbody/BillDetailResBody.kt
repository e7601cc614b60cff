/*
 * Holds the details of one bill from a response, with the same fields as a BillOrderListBean
 * entry.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Every property is a non-null String except permitted_operations, whose type is shared with the
 * list entry.
 */
data class BillDetailResBody(
    val amount: String,
    val bill_no: String,
    val created_at: String,
    val descr: String,
    val expire_at: String,
    val order_no: String,
    val paid_at: String,
    val pay_way: String,
    val permitted_operations: BillOrderListBean.PermittedOperations,
    val refund_amount: String,
    val state: String,
    val state_text: String,
    val subject: String,
    val updated_at: String
) : Entity()
