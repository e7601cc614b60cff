/*
 * Callback for the search report request that ignores the start, errors and business errors; on
 * success it only runs the base handling.
 */
package com.sysatix.feature.common

import com.sysatix.api.AbstractRequestCallback

class CommonSearchActivityPerformSearchReportClosure : AbstractRequestCallback<String>() {
    override fun onBefore() {}

    override fun onError(error: Throwable?) {}

    override fun onSuccess(res: String?, msg: String?) {
        super.onSuccess(res, msg)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {}
}
