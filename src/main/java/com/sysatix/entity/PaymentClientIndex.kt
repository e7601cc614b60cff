/*
 * Holds per-channel price amounts and the payment method; every field defaults to zero or empty.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class PaymentClientIndex(
    val card_price: Int = 0,
    val offline_price: Int = 0,
    val paid_price: Int = 0,
    val union_price: Int = 0,
    val wechat_price: Int = 0,
    val payment_method: String = ""
) : Entity()
