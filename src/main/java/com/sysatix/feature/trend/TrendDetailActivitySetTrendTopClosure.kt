/*
 * Handles an empty-body request result for the trend detail screen; on success, after the base
 * callback runs, it toasts the server message when one is present.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendDetailActivitySetTrendTopClosure internal constructor(
    activity: TrendDetailActivity) : AbstractRequestCallback<EmptyResBody>(activity) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        if (null != msg) {
            msg.toast()
        }
    }
}
