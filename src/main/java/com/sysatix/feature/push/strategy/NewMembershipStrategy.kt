/*
 * Handles new-membership push messages by opening the message URL in the in-app web screen. The
 * URL must be non-empty to pass the check.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.BaseWebActivity

class NewMembershipStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.NEW_MEMBERSHIP
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getUrlImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        BaseWebActivity.startActivity(context, message.getUrlImp())
    }
}
