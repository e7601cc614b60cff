/*
 * Implements OrderHelper.OnCancelListener for the event order detail activity, turning a confirmed
 * cancellation into a reload of this page plus an app-wide order-list refresh event.
 */
package com.sysatix.feature.event

import com.sysatix.feature.order.OrderHelper

/**
 *订单取消成功后刷新页面，并通知订单列表刷新
 */
class EventOrderDetailActivityCancelOnSubmitClickCancelledClosure(private val activity: EventOrderDetailActivity) :
    OrderHelper.OnCancelListener {
    override fun onSuccess() {
        // Reloads the detail first, then posts "event_refresh_order_list" with "02" so order lists
        // showing this order refresh as well.
        activity.onPageRefresh()
        activity.postEvent("event_refresh_order_list", "02")
    }
}
