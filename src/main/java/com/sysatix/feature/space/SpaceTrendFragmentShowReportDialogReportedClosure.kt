/*
 * Request callback for a trend report: after the base class handles success, it shows the server
 * message as a toast, or nothing when the message is null.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class SpaceTrendFragmentShowReportDialogReportedClosure(fragment: SpaceTrendFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    /**
     * The server message, if any, is the only confirmation that the report was sent.
     */
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
