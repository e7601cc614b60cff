/*
 * Sends a mall refund push message to the refund detail screen for its order id. A message is
 * valid only with a non-empty order id, and login is required.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.mall.MallRefundDetailActivity

class MallRefundDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MALL_REFUND_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getOrderIdImp())
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The !! expects the order id to have passed the non-empty check before operate runs.
        // Reached with a null id, it throws.
        MallRefundDetailActivity.startActivity(context, message.getOrderIdImp()!!)
    }
}
