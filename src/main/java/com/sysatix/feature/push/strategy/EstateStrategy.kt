/*
 * Estate message strategy. execute drops messages without an mId; the rest open the estate detail
 * for that mId, and no sign-in is needed.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.estate.EstateDetailActivity

class EstateStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.ESTATE
    }

    /**
     * The estate screen the app opens is an estate's detail, so the message needs its id.
     */
    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The same id checked above is passed on unchanged.
        EstateDetailActivity.startActivity(context, message.getMIdImp())
    }
}
