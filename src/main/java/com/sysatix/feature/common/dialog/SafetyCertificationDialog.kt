/*
 * Shows a centred popup that loads the safety certification page in a web view and waits for the
 * page to post a message back. A message whose action is VerifiCode, in any letter case, hands its
 * data to the listener as a string and closes the popup. The close icon closes it without calling
 * the listener.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.Constant
import com.sysatix.widget.CustomWebView
import org.json.JSONObject

class SafetyCertificationDialog(context: Context, private var verifyListener: OnVerifyListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_safety_certification

    override fun onCreate() {
        super.onCreate()
        findViewById<CustomWebView>(R.id.web_view).loadUrl(Constant.LINK_SAFETY_CERTIFICATION)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        findViewById<CustomWebView>(R.id.web_view).setOnMessageCallback {
            // JSONObject throws on text that is not valid JSON. A missing data field becomes the
            // string "null", and an object such as {"k":1} arrives as its JSON text.
            val jo = JSONObject(it)
            if ("VerifiCode".equals(jo.optString("action"), true)) {
                val data = jo.opt("data").toString()
                verifyListener.onSuccess(data)
                dismiss()
            }
        }
    }

    interface OnVerifyListener {
        fun onSuccess(captcha: String)
    }
}
