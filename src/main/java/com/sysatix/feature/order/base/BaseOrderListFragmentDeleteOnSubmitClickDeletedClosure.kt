/*
 * Delete listener for one order in a base order list. On success, and only while the fragment is
 * attached, the order is removed from the adapter, and a list left empty switches to the empty
 * view.
 */
package com.sysatix.feature.order.base

import com.sysatix.entity.IOrder
import com.sysatix.feature.order.OrderHelper

class BaseOrderListFragmentDeleteOnSubmitClickDeletedClosure(
        private val fragment: BaseOrderListFragment<*>,
        private val order: IOrder
) : OrderHelper.OnDeleteListener {

    override fun onSuccess() {
        if (fragment.isAdded) {
            (fragment.adapter as BaseOrderListFragment.BaseOrderAdapter<*>).deleteByOrder(order)
            // An empty adapter after removal switches to the empty view.
            if (fragment.adapter.dataSize == 0) {
                fragment.showEmpty()
            }
        }
    }
}
