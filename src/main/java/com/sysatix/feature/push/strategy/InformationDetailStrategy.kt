/*
 * Information detail strategy. execute drops messages that lack an mId; otherwise that mId opens
 * the information detail screen. No sign-in is needed.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.information.InformationDetailActivity

class InformationDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.INFORMATION_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // The id is the one already checked before operate runs.
        InformationDetailActivity.startActivity(context, message.getMIdImp())
    }
}
