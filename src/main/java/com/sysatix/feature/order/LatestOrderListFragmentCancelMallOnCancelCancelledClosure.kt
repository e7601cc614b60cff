/*
 * Reply handler for cancelling a mall order from the latest order list. It toasts the server
 * message, scrolls to the top and pull-refreshes when it can, and broadcasts a list refresh.
 */
package com.sysatix.feature.order

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class LatestOrderListFragmentCancelMallOnCancelCancelledClosure internal constructor(private val fragment: LatestOrderListFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        // Base success handling runs first.
        super.onSuccess(res, msg)
        msg!!.toast()
        // The response can arrive after the fragment is gone; scrolling and refreshing run only
        // while it is attached and has its layout.
        if (fragment.isAdded && fragment.ptLayout != null) {
            // Jumps to the first row before autoRefresh, so the reloaded list starts at the top.
            fragment.lvList.scrollToPosition(0)
            fragment.ptLayout.autoRefresh()
        }
        // Posted even when detached, so lists of order type "15" still refresh.
        fragment.postEvent("event_refresh_order_list", "15")
    }
}
