/*
 * Holds order details, amount and balances as strings, a list of methods, and a Long expiry value.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetPaymentInfoResBody(
    val orderNo: String,
    val orderDescr: String,
    val amount: String,
    val notice: String,
    val accountBalance: String,
    val mallBalance: String,
    val methods: ArrayList<MethodBean>,
    val paymentExpireAt: Long
) : Entity()
