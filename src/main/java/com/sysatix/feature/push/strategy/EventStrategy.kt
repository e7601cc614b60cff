/*
 * Event message strategy that accepts every message without sign-in and chooses its screen from
 * the mId inside operate.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.event.EventSearchActivity

class EventStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.EVENT
    }

    /**
     * As an event link does: with no id the event schedule opens, with an id that event.
     */
    override fun operate(context: Context, message: MessageInterface) {
        // The id is checked in operate, not in checkParamsValid, so a message with no id still
        // opens a screen instead of being dropped.
        if (TextUtils.isEmpty(message.getMIdImp())) {
            ClubActivity.startActivity(context, 0)
        } else {
            EventSearchActivity.startActivity(context, message.getMIdImp())
        }
    }
}
