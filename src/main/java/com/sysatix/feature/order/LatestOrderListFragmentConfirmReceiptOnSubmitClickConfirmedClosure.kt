/*
 * Reply handler for confirming receipt from the latest order list; unlike the cancel handler, it
 * shows no toast.
 */
package com.sysatix.feature.order

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody

/**
 * Callback for confirming receipt; reloads the list from the top.
 */
class LatestOrderListFragmentConfirmReceiptOnSubmitClickConfirmedClosure internal constructor(private val fragment: LatestOrderListFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        // The base onSuccess runs before the scroll and refresh.
        super.onSuccess(res, msg)
        // Refresh only while the fragment is attached and its layout exists.
        if (fragment.isAdded && fragment.ptLayout != null) {
            // Jumps to the top, so the reloaded list starts at its first row.
            fragment.lvList.scrollToPosition(0)
            fragment.ptLayout.autoRefresh()
        }
        // Sent in any case so other lists holding type "15" reload.
        fragment.postEvent("event_refresh_order_list", "15")
    }
}
