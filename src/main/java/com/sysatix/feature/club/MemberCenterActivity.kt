/*
 * Shows the member center web page for logged-in users and handles its "renew" JavaScript message
 * by creating an upgrade order and opening payment. The page supports pull-to-refresh and also
 * reloads on every resume, so returning from the payment screen shows fresh content. Any other
 * message action goes to the base web activity's handler.
 */
package com.sysatix.feature.club

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.MemberCenterMsg
import com.sysatix.entity.resbody.TMClubRenewResBody
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.ToastManager

class MemberCenterActivity : BaseWebActivity() {

    companion object {
        /**
         * When the user is not logged in, nothing is started. With renew = true the link gets
         * "?popup=1" appended, so the page opens with that query.
         */
        fun startActivity(fromActivity: Activity, renew: Boolean = false) {
            if (GolfApplication.userViewModel.isLogin()) {
                fromActivity.startActivity(Intent(fromActivity, MemberCenterActivity::class.java).also {
                    val url=Constant.LINK_MEMBER_CENTER
                    it.putExtra(EXTRA_URL, if (renew) "$url?popup=1" else url)
                })
            }
        }
    }


    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        mWebView.reload()
    }

    override fun handlerJSMsg(msg: String?): String {
        // The message is parsed into MemberCenterMsg. If parsing yields null, nothing is handled
        // and an empty string is returned.
        var msgMemberenter: MemberCenterMsg? = Gson().fromJson<MemberCenterMsg>(msg, object : TypeToken<MemberCenterMsg>() {}.type)
        msgMemberenter?.let {
            when (it.action) {
                "renew" -> {
                    // A renew message without a product id only shows a toast and creates no
                    // order.
                    if (TextUtils.isEmpty(it.product_id)) {
                        ToastManager.getInstance().toast("无可用续费升级项")
                    } else {
                        createClubUpgradeOrder(it.product_id)
                    }
                }
                else -> return super.handlerJSMsg(msg)
            }
        }
        return ""
    }

    private fun createClubUpgradeOrder(productId: String) {
        // The upgrade order is created on the server for the given product. Only a non-null
        // response body leads on to payment.
        val observable = api.createTmclubUpgradeOrder(productId)
        sendHttpRequest(observable, object : AbstractRequestCallback<TMClubRenewResBody>() {
            override fun onSuccess(res: TMClubRenewResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    pay(res.orderNo)
                }
            }

            // Uses this activity as the loading indicator while the order request runs.
            override fun getLoadingView(): LoadingControl? {
                return this@MemberCenterActivity
            }
        })
    }
    private fun pay(orderId: String) {
        // The server's order number is handed to the shared payment screen.
        CommonPayActivity.startActivity(this, orderId)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreate, so the page is loaded
        // again each time the activity comes to the front.
        mWebView.reload()
    }

}
