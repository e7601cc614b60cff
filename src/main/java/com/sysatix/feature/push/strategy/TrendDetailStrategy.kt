/*
 * Handles trend push messages by opening the trend detail screen for the message's id. The message
 * passes the check only when that id is non-empty.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.trend.TrendDetailActivity

class TrendDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.TREND_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The !! expects the non-empty check to have run. A null id reaching here throws.
        TrendDetailActivity.startActivity(context, message.getMIdImp()!!)
    }
}
