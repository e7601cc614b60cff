/*
 * Handles web push messages by opening the message URL, which must be non-empty to pass the check.
 * targetImp decides whether the URL opens in the in-app web screen or in an outside app.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.BaseWebActivity

class WebViewStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.WEB_VIEW
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getUrlImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // targetImp：1 应用内网页打开，2 外部浏览器打开
        if (1 == message.targetImp) {
            BaseWebActivity.startActivity(context, message.getUrlImp())
        } else if (2 == message.targetImp) {
            // A bare ACTION_VIEW intent lets the system pick an app that can view the URL, instead
            // of the in-app web screen.
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(message.getUrlImp())
            intent.data = content_url
            context.startActivity(intent)
        }
    }
}
