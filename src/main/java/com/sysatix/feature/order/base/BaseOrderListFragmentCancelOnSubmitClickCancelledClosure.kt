/*
 * Cancel listener for one order in a base order list. On success the list jumps to the top and the
 * pull layout refreshes, but only while they are still shown. The refresh event, carrying the
 * order type derived from order_no, is posted either way.
 */
package com.sysatix.feature.order.base

import com.sysatix.entity.IOrder
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.order.OrderHelper

class BaseOrderListFragmentCancelOnSubmitClickCancelledClosure(
        private val fragment: BaseOrderListFragment<*>,
        private val order: IOrder
) : OrderHelper.OnCancelListener {

    override fun onSuccess() {
        // Scroll and refresh only while the fragment is attached and its pull layout exists.
        if (fragment.isAdded && fragment.ptLayout != null) {
            fragment.lvList.scrollToPosition(0)
            fragment.ptLayout.autoRefresh()
        }
        //发送订单列表刷新消息
        fragment.postEvent("event_refresh_order_list", OrderType.getOrderTypeBy(order.order_no))
    }
}
