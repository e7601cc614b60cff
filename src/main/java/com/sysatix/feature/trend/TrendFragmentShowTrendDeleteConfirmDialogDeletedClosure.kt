/*
 * Finishes deleting a trend once the server accepts it: other screens are asked to refresh through
 * an event, the reply message is toasted, and the row at the given position is dropped from
 * TrendFragment's list.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/**
 * Delete trend callback
 */
class TrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(
    private val fragment: TrendFragment,
    private val position: Int
) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // The refresh event is posted before the row is removed from this list.
        fragment.postEvent("event_refresh_dynamic")
        msg?.toast()
        // The row at the stored position is removed, so that position must still match the deleted
        // trend.
        fragment.mAdapter.remove(position)
    }
}
