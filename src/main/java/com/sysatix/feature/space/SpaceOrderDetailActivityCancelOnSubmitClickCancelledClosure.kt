/*
 * Cancel listener for the space order detail screen. It keeps the activity given to its secondary
 * constructor and, once a cancel succeeds, refreshes both the page and the order lists.
 */
package com.sysatix.feature.space

import com.sysatix.feature.order.OrderHelper

class SpaceOrderDetailActivityCancelOnSubmitClickCancelledClosure : OrderHelper.OnCancelListener {
    private val activity: SpaceOrderDetailActivity

    constructor(activity: SpaceOrderDetailActivity) {
        this.activity = activity
    }

    /**
     * After a cancel, the detail page reloads and the order list is told to refresh via the "03"
     * event.
     */
    override fun onSuccess() {
        activity.onPageRefresh()
        activity.postEvent("event_refresh_order_list", "03")
    }
}
