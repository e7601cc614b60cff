/*
 * Asks WeChat for a sign-in authorization code and checks the answer before passing the code on.
 * authorize() stores the listener and a fresh state. onResp() accepts only an answer echoing that
 * state, and then reports once and clears the listener.
 */
package com.sysatix.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * WeChat sign-in: authorize() asks WeChat for an authorization code; WeChat's answer, passed to
 * onResp() by the app's WXEntryActivity, goes to the listener. Nobody is signed in here: the code
 * is only handed on for the server to check.
 */
class WXShare private constructor() {
    private var listener: AuthListener? = null
    /**
     * The state of the latest request. An answer must match it.
     */
    private var state: String? = null

    fun authorize(listener: AuthListener) {
        this.listener = listener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state is a fixed prefix plus the current time in milliseconds, so each request has
        // its own state.
        req.state = "golf_" + System.currentTimeMillis()
        state = req.state
        // The listener is already set when this check fails, so it stays pending after this error.
        if (!WXUtils.isWXAppInstalled) {
            listener.onError("没有安装微信客户端!")
            return
        }
        if (!WXUtils.sendReq(req)) {
            listener.onError("微信授权请求发送失败")
        }
    }

    /** WeChat's answer to the sign-in request. */
    fun onResp(resp: BaseResp) {
        val l = listener ?: return
        // Clearing the listener first means a repeated answer reaches nobody.
        listener = null
        // Code 0 is success and -2 is a cancel. Any other error uses WeChat's errStr, or a message
        // with the code when errStr is null.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val auth = resp as? SendAuth.Resp
                // A wrong answer type or a state from an earlier request both count as an error.
                if (auth == null || auth.state != state) {
                    l.onError("微信授权数据返回异常")
                } else {
                    // A null code or state is passed on as an empty string.
                    l.onComplete(mutableMapOf("code" to (auth.code ?: ""), "state" to (auth.state ?: "")))
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> l.onCancel()
            else -> l.onError(resp.errStr ?: "微信授权失败（${resp.errCode}）")
        }
    }

    companion object {
        /**
         * A single instance, so WXEntryActivity hands the answer to the same object that sent the
         * request.
         */
        private val share by lazy { WXShare() }

        fun getInstance(): WXShare = share
    }
}
