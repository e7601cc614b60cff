/*
 * The request callback for reporting a trend from the detail page. On success it only calls the
 * base handler and shows the returned message as a toast.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendDetailActivityShowReportDialogReportedClosure internal constructor(
    activity: TrendDetailActivity) : AbstractRequestCallback<EmptyResBody>(activity) {
    /**
     * A successful report only toasts the server message, when present; the screen stays open.
     */
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A null message shows no toast.
        if (null != msg) {
            msg.toast()
        }
    }
}
