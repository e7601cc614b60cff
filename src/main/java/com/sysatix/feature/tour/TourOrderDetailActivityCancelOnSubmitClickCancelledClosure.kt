/*
 * Runs after OrderHelper reports a successful cancel: it reloads this order's detail and posts an
 * order-list refresh event with a fixed argument.
 */
package com.sysatix.feature.tour

import com.sysatix.feature.order.OrderHelper

class TourOrderDetailActivityCancelOnSubmitClickCancelledClosure internal constructor(private val activity: TourOrderDetailActivity) : OrderHelper.OnCancelListener {

    /**
     * After a cancel the detail page is refreshed and the order list is told to refresh too.
     */
    override fun onSuccess() {
        activity.apply {
            onPageRefresh()
            postEvent("event_refresh_order_list", "11")
        }
    }

}
