/*
 * Golf range home message strategy. Any message opens the golf range main screen, with no sign-in
 * and nothing read from the message.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.golfrange.GolfRangeMainActivity

class GolfRangeHomeStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.GOLF_RANGE_HOME
    }

    override fun operate(context: Context, message: MessageInterface) {
        GolfRangeMainActivity.startActivity(context)
    }
}
