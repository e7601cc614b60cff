/*
 * Reply handler for confirming receipt on the order detail screen. Only success is overridden, so
 * errors fall to AbstractRequestCallback's own handling.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody

/**
 *  确认收货回调
 */
class MallOrderDetailActivityConfirmReceiptOnSubmitClickReplyClosure(private val activity: MallOrderDetailActivity): AbstractRequestCallback<EmptyResBody>(activity) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        activity.run {
            // Reload the detail so the page shows the new receipt status, then tell the order list
            // to refresh.
            getOrderDetail()
            // "15" is the same value the cancel and list callbacks in this code post with this
            // event.
            postEvent("event_refresh_order_list", "15")
        }
    }

}
