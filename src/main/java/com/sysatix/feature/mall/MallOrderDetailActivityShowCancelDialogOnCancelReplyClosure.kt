/*
 * Reply handler for cancelling an order on the detail screen: on success it toasts the server
 * message, reloads the order and broadcasts a list refresh.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/**
 *  取消订单回调
 */
class MallOrderDetailActivityShowCancelDialogOnCancelReplyClosure(private val activity: MallOrderDetailActivity): AbstractRequestCallback<EmptyResBody>(activity) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        // The base onSuccess runs before anything else here.
        super.onSuccess(res, msg)
        // Shows the server's message, which is expected to be non-null here.
        msg!!.toast()
        activity.run {
            // Reload this order and notify the order list, with the same event as confirming
            // receipt.
            getOrderDetail()
            postEvent("event_refresh_order_list", "15")
        }
    }

}
