/*
 * Holds one bill from a tour order list as an immutable Entity; amounts and timestamps stay as
 * strings, while state is an integer code carried next to its state_text.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TourOrderListBill(
        val amount: String,
        val bill_no: String,
        val created_at: String,
        val descr: String,
        val expire_at: String,
        val order_no: String,
        val order_type: Int,
        val paid_at: String,
        val pay_way: String,
        val permitted_operations: PermittedOperations,
        val refund_amount: String,
        val state: Int,
        val state_text: String,
        val subject: String,
        val updated_at: String
) : Entity() {

    /**
     * Nested holder for the bill's delete and pay operation values, both kept as strings.
     */
    data class PermittedOperations(
            val delete: String,
            val pay: String
    ) : Entity()
}
