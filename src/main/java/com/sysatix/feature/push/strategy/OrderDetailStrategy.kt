/*
 * Handles order-detail push messages by entering the order flow through OrderHelper with the
 * message's order id. The order id must be non-empty, and login is required.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.order.OrderHelper

class OrderDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.ORDER_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getOrderIdImp())
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The !! expects the earlier non-empty check. A null order id reaching here throws.
        OrderHelper.enter(context, message.getOrderIdImp()!!)
    }
}
