/*
 * Request callback for reporting content from the golf range trend fragment. On success it shows
 * the server's message as a toast, and a null message shows nothing.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/** 举报回调 */
class GolfRangeTrendFragmentShowReportDialogReportedClosure(
    fragment: GolfRangeTrendFragment
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    /**
     * Only the server message is shown; the list is left unchanged.
     */
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
