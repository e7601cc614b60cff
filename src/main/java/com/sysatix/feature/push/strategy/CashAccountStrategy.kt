/*
 * Cash account message strategy. It requires sign-in, so a signed-out user goes to login, while a
 * signed-in one lands on the main screen's cash recharge tab.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.MainActivity

class CashAccountStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.CASH_ACCOUNT
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        MainActivity.startActivity(context, MainActivity.TAB_RECHARGE_CASH)
    }
}
