/*
 * Handles recommend push messages by opening the recommend screen. Every message passes the
 * parameter check, and no login requirement is set here.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.RecommendActivity

class RecommendStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.RECOMMEND
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        RecommendActivity.startActivity(context)
    }
}
