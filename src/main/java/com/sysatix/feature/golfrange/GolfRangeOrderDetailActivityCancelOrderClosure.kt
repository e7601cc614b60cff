/*
 * Handles the result of cancelling an order from GolfRangeOrderDetailActivity by toasting the
 * server message, broadcasting a list-refresh event and reloading the detail.
 */
package com.sysatix.feature.golfrange

import com.google.gson.JsonObject
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast

class GolfRangeOrderDetailActivityCancelOrderClosure internal constructor(private val activity: GolfRangeOrderDetailActivity) :
    AbstractRequestCallback<JsonObject>(activity) {
    override fun onSuccess(res: JsonObject?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // The "08" type is the one GolfRangeOrderListFragment.needRefreshList accepts, so open
        // order lists reload after a cancel.
        activity.postEvent("event_refresh_order_list", "08")
        activity.getOrderDetail()
    }
}
