/*
 * Handles the response to adding a trend to the blacklist: it runs the base callback's success
 * handling, then toasts the server message if one is present.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class GolfRangeTrendFragmentTrendAddBlackListClosure(fragment: GolfRangeTrendFragment): AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
