/*
 * Request callback for deleting the trend at a given data index. On success it runs the base
 * handler, posts a refresh event and toasts the message. It then removes the row from the adapter
 * and hides the trend header once the list is empty.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.ListUtils

class SpaceTrendFragmentShowTrendDeleteConfirmDialogDeletedClosure(
    private val fragment: SpaceTrendFragment,
    private val position: Int
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Notifies other screens before the local list is changed.
        fragment.postEvent("event_refresh_dynamic")
	    msg?.toast()
        // Removes by data index; position must still match the trend that was deleted.
        fragment.mAdapter.remove(position)
        if (ListUtils.isEmpty(fragment.mAdapter.data)) {
            // The header is hidden once no trends remain.
            fragment.trendHeaderView.gone()
        }
    }
}
