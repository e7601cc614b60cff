/*
 * The request callback for deleting the trend shown on the detail page. On success it signals the
 * trend list and closes the detail page, because the trend is gone.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendDetailActivityShowTrendDeleteConfirmDialogDeletedClosure internal constructor(
    private val activity: TrendDetailActivity) : AbstractRequestCallback<EmptyResBody>(activity) {
    /**
     * Posts the refresh event before finishing so the list drops the deleted trend; the message
     * toast happens in between.
     */
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // The event carries no extra argument.
        activity.postEvent("event_refresh_dynamic")
        if (null != msg) {
            msg.toast()
        }
        activity.finish()
    }
}
