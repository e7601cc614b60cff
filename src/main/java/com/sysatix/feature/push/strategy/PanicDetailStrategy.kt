/*
 * Handles panic-buy push messages. The screen opened depends on whether the message carries a URL,
 * and no check or login rule is overridden.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.panic.PanicBuyListActivity
import com.sysatix.feature.panic.PanicDetailActivity

class PanicDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.PANIC
    }

    override fun operate(context: Context, message: MessageInterface) {
        // A null or empty URL falls back to the panic-buy list. Otherwise the URL opens the detail
        // screen, with an empty string as the second argument.
        if(TextUtils.isEmpty(message.getUrlImp())) {
            PanicBuyListActivity.startActivity(context)
        } else {
            PanicDetailActivity.startActivity(context, message.getUrlImp(), "")
        }
    }
}
