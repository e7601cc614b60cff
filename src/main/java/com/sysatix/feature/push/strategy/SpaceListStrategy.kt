/*
 * Handles space-list push messages. Without space ids it opens the plain space list; with space
 * ids it opens a search screen for those ids.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.space.SpaceListActivity
import com.sysatix.feature.space.SpaceSearchActivity

class SpaceListStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.SPACE_LIST
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The search branch requires the context to be a FragmentActivity. The cast fails for any
        // other context, such as an application context.
        if(TextUtils.isEmpty(message.spaceIds))
            SpaceListActivity.startActivity(context)
        else
            SpaceSearchActivity.start(context as FragmentActivity, message.spaceIds!!)
    }
}
