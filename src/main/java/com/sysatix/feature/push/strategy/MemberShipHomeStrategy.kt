/*
 * Handles membership-home push messages by opening the membership main screen. It reads no message
 * fields and overrides neither the parameter check nor the login flag.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.membership.MemberShipMainActivity

class MemberShipHomeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MEMBERSHIP_HOME
    }

    override fun operate(context: Context, message: MessageInterface) {
        MemberShipMainActivity.startActivity(context)
    }
}
