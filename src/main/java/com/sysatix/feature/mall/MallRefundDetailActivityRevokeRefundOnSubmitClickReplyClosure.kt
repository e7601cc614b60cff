/*
 * Reply handler for revoking a refund request from the refund detail screen; the response list
 * itself is never read.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast

/**
 * Only msg from the reply is used; the list body is ignored.
 */
class MallRefundDetailActivityRevokeRefundOnSubmitClickReplyClosure(private val activity: MallRefundDetailActivity) :
    AbstractRequestCallback<List<String?>?>(
        activity
    ) {

    /**
     * After a successful revoke, the server message is shown if there is one. The screen then
     * always closes.
     */
    override fun onSuccess(resBody: List<String?>?, msg: String?) {
        // Base success handling runs before the toast and finish.
        super.onSuccess(resBody, msg)
        if (msg != null) {
            msg.toast()
        }
        activity.finish()
    }
}
