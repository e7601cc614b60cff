/*
 * Handles recharge push messages by opening the recharge screen. Every message passes the check
 * because no field is read, and login is required.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.RechargeActivity

class RechargeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.CHARGE
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return true
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        RechargeActivity.startActivity(context)
    }
}
