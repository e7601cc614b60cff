/*
 * Reply handler for revoking an after-sales order: every outcome shows a message and then calls
 * onRefresh on the refund detail activity.
 */
package com.sysatix.feature.mall

import com.google.gson.JsonObject
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.utils.ToastManager

/**
 * Constructed without the activity, unlike the other callbacks. Success, network error and
 * business error all refresh the page, so the shown state follows the server whatever the outcome.
 */
class MallRefundDetailActivityRevokeSalesAfterOrderOnSubmitClickReplyClosure(private val activity: MallRefundDetailActivity) :
    AbstractRequestCallback<JsonObject>() {
    /**
     * Unlike the other handlers, this one does not call the base onSuccess.
     */
    override fun onSuccess(res: JsonObject?, msg: String?) {
        if (msg != null) {
            msg.toast()
        }
        activity.onRefresh()
    }

    /**
     * Any thrown failure shows a fixed retry prompt instead of the error's own text.
     */
    override fun onError(error: Throwable?) {
        ToastManager.getInstance().toast("撤销失败，请重试")
        activity.onRefresh()
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        // Shows the server's error text as is. A null errorMsg is passed straight to the toast.
        ToastManager.getInstance().toast(errorMsg)
        activity.onRefresh()
    }
}
