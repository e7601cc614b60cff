/*
 * Takes WeChat's answers to requests this app sent and routes them by request type. There is no
 * layout, and the screen finishes right after handing the intent on. A sign-in answer goes to
 * WXShare and a payment answer goes to WXPay.
 */
package com.sysatix.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat starts this screen with its answer to a request of the app (the SDK finds it by this name,
 * <package>.wxapi.WXEntryActivity). The answer to a sign-in goes to WXShare, a payment's outcome to
 * WXPay; the screen shows nothing and closes at once.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity is passed as the handler, so the SDK calls back onReq() or onResp().
        WXUtils.handleIntent(intent, this)
        // Finishes at once so that no empty screen stays on top.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent() makes getIntent() return the newest answer rather than the one this screen
        // started with.
        setIntent(intent)
        WXUtils.handleIntent(intent, this)
        finish()
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> WXShare.getInstance().onResp(resp)
            // Answers of any other type are dropped.
            ConstantsAPI.COMMAND_PAY_BY_WX -> WXPay.getInstance().onResp(resp)
        }
    }
}
