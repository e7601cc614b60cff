/*
 * Request callback for deleting a trend. On success it broadcasts a refresh event, shows the
 * server message, removes the trend from the adapter and hides the trend header once the list is
 * empty.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.ListUtils

/** 删除动态回调 */
class GolfRangeTrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(
    private val fragment: GolfRangeTrendFragment,
    private val position: Int
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Other screens listening for this event refresh their trend lists.
        fragment.postEvent("event_refresh_dynamic")
        // A null message shows no toast; the removal below still happens.
        msg?.toast()
        // Position is the adapter data index, so no header offset is added here.
        fragment.mAdapter.remove(position)
        // The header is hidden once no trends remain.
        if (ListUtils.isEmpty(fragment.mAdapter.data)) {
            fragment.trendHeaderView.gone()
        }
    }
}
