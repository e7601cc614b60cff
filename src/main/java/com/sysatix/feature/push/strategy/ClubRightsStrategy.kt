/*
 * Club rights message strategy. It accepts any message, needs no sign-in and opens the club rights
 * screen without reading the message.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.club.ClubRightsActivity

class ClubRightsStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.CLUB_RIGHTS
    }

    override fun operate(context: Context, message: MessageInterface) {
        ClubRightsActivity.startActivity(context)
    }
}
