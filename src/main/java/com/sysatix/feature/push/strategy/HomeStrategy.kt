/*
 * Home message strategy. Any message, signed in or not, opens the main screen on its home tab.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.MainActivity

class HomeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.HOME
    }

    override fun operate(context: Context, message: MessageInterface) {
        MainActivity.startActivity(context, MainActivity.TAB_HOME)
    }
}
