/*
 * Handles second-hand membership push messages the same way as new-membership ones. The message
 * URL must be non-empty and opens in the in-app web screen.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.BaseWebActivity

class SecondHandMembershipStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.SECOND_HAND_MEMBERSHIP
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getUrlImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        BaseWebActivity.startActivity(context, message.getUrlImp())
    }
}
