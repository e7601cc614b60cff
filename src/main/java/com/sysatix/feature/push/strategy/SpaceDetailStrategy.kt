/*
 * Handles space-detail push messages by opening the space detail screen for the message's id. The
 * message is valid only when that id is non-empty.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.space.SpaceDetailActivity

class SpaceDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.SPACE_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The first argument is null, so the id from the message is the only input. The !! throws
        // if operate is reached with a null id.
        SpaceDetailActivity.startActivity(context, null, message.getMIdImp()!!)
    }
}
