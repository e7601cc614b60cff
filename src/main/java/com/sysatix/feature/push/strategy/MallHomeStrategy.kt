/*
 * Mall home message strategy. Every message opens the mall main screen, with no sign-in needed.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.mall.MallMainActivity

class MallHomeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MALL_HOME
    }

    override fun operate(context: Context, message: MessageInterface) {
        MallMainActivity.startActivity(context)
    }
}
