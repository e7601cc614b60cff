/*
 * Handles membership-trade push messages by opening the trade screen with the trade type and
 * membership space from the message. Neither the parameter check nor the login requirement is
 * overridden.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.membership.MemberShipTradeActivity

class MemberShipTradeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MEMBERSHIP_TRADE
    }

    override fun operate(context: Context, message: MessageInterface) {
        MemberShipTradeActivity.startActivity(
            context,
            message.getMembershipTradeType(),
            message.getMemberShipSpace()
        )
    }
}
