/*
 * Holds the payment method codes and tells which ones belong to the WeChat or Alipay families. It
 * also filters the server's method list down to the codes listed in supportPayMethods.
 */
package com.sysatix.feature.payment

import com.sysatix.entity.resbody.MethodBean

object Payment {

    // 卡支付
    const val PAYMENT_CARD = "card"
    // 微信app支付
    const val PAYMENT_WECHAT = "wechat.app"
    // 微信h5支付
    const val PAYMENT_WECHAT_HYBIRD = "wechat.hybird"

    // 银联支付
    const val PAYMENT_UNION = "union"

    // 支付宝app支付
    const val PAYMENT_ALIPAY_APP = "alipay.app"
    // 支付宝可控h5支付
    const val PAYMENT_ALIPAY_HYBIRD = "alipay.hybird"
    // 支付宝扫码支付
    const val PAYMENT_ALIPAY_QRCODE = "alipay.qrcode"

    // 商城支付
    const val PAYMENT_MALL = "card.mall"

    fun isWechatMethod(method: String): Boolean {
        return wechatMethods.contains(method)
    }

    fun isAlipayMethod(method: String): Boolean {
        return alipayMethods.contains(method)
    }

    val wechatMethods = arrayListOf(PAYMENT_WECHAT, PAYMENT_WECHAT_HYBIRD)

    val alipayMethods = arrayListOf(PAYMENT_ALIPAY_APP, PAYMENT_ALIPAY_HYBIRD, PAYMENT_ALIPAY_QRCODE)

    private fun isSupportPayMethod(method: String): Boolean {
        return supportPayMethods.contains(method)
    }
    private val supportPayMethods = arrayListOf(
        PAYMENT_CARD,

        PAYMENT_WECHAT,
        PAYMENT_WECHAT_HYBIRD,
        PAYMENT_UNION,

        PAYMENT_ALIPAY_APP,
        PAYMENT_ALIPAY_HYBIRD,

        PAYMENT_ALIPAY_QRCODE,

        PAYMENT_MALL
    )

    /**
     * Drops unknown codes, then groups the rest by label, in the order each label first appears.
     * Empty input gives an empty list. Example: a label whose entries have priorities 3, 3 keeps
     * both entries.
     */
    fun getSupportPayMethods(data: ArrayList<MethodBean>): ArrayList<MethodBean> {
        val result = arrayListOf<MethodBean>()

        val supportMethods = data.filter { isSupportPayMethod(it.method) }

        val labelGroup = supportMethods.groupBy {
            it.label
        }
        labelGroup.forEach {
            val priorityGroup = it.value.groupBy {
                it.priority
            }
            if (priorityGroup.keys.size == 1) {
                // 如果有相同的label这一组的优先级都是一样的
                result.addAll(it.value)
            } else {
                // With mixed priorities, only entries with the priority seen first in the group
                // are kept, not the highest or the lowest. Example: priorities 2, 1, 2 keep the
                // two priority-2 entries.
                result.addAll(priorityGroup[priorityGroup.keys.first()]!!)
            }

        }

        return result
    }
}
