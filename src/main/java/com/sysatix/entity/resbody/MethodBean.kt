/*
 * Describes one payment method with a display label and a priority, and maps the method code to
 * type flags and an icon resource.
 */
package com.sysatix.entity.resbody

import com.sysatix.R
import com.sysatix.entity.base.Entity
import com.sysatix.feature.payment.Payment

data class MethodBean(
    val method: String,
    val label: String,
    val priority: Int
) : Entity() {

    val isCardPayment: Boolean get() = "card" == method

    val isMallPayment: Boolean get() = "card.mall" == method

    val paymentIcon: Int
        get() = when {
            method == "card" -> R.mipmap.ic_cash_account
            method == "card.mall" -> R.mipmap.ic_mall_acc
            method == "union" -> R.mipmap.ic_union_pay
            Payment.wechatMethods.contains(method) -> R.mipmap.ic_wechat_pay
            Payment.alipayMethods.contains(method) -> R.mipmap.ic_alipay
            else -> 0
        }

    /**
     * Replaces the generated data-class text so the string fields appear in quotes.
     */
    override fun toString(): String {
        return "MethodBean(method='$method', label='$label', priority=$priority)"
    }
}
