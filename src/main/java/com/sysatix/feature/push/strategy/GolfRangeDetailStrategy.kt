/*
 * Golf range detail strategy. A message needs a non-empty mId, which becomes the range id passed
 * to the detail screen; no sign-in is needed.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.golfrange.GolfRangeDetailActivity

class GolfRangeDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.GOLF_RANGE_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        // An empty id makes execute return without opening anything.
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        GolfRangeDetailActivity.startActivity(context, message.getMIdImp())
    }
}
