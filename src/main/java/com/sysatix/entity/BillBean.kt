package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 轻定制收银台-账单BillBean
 */
data class BillBean(
    val amount: String,
    val bill_no: String,
    val descr: String,
    val created_at: String,
    val expire_at: String,
    val permitted_operations: PermittedOperations,
    val state: String,
    val state_text: String,
    val pay_way: String,
    val subject: String,
    var expireMinutes: Int  //剩余时间
) : Entity() {
    /**
     * 允许的操作（删除、支付）
     */
    data class PermittedOperations(
        val delete: String,
        val pay: String
    ): Entity()
}
