/*
 * Describes one bill in a returned list, with a nested type that holds the operations allowed on
 * it.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class BillOrderListBean(
    val amount: String,
    val bill_no: String,
    val created_at: String,
    val descr: String,
    val expire_at: String,
    val order_no: String,
    val paid_at: String,
    val pay_way: String,
    val permitted_operations: PermittedOperations,
    val refund_amount: String,
    val state: String,
    val state_text: String,
    val subject: String,
    val updated_at: String
) : Entity() {
    /**
     * Each operation flag is kept as a String, and BillDetailResBody reuses this type.
     */
    data class PermittedOperations(
        val delete: String,
        val pay: String
    ) : Entity()
}
