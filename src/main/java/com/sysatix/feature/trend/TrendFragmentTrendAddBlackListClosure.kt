/*
 * Handles success of a request with an empty response body by only showing the returned message,
 * when present; no fragment state is changed.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendFragmentTrendAddBlackListClosure internal constructor(fragment: TrendFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
