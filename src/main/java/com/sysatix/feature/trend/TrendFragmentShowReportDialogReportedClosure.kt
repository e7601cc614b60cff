/*
 * Handles a successful reply to a report request sent from TrendFragment. The base callback's
 * onSuccess runs first, and the empty body itself is not used.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/**
 * Report callback
 */
class TrendFragmentShowReportDialogReportedClosure(
    fragment: TrendFragment
) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A toast is shown only when the server returns a message.
        msg?.toast()
    }
}
