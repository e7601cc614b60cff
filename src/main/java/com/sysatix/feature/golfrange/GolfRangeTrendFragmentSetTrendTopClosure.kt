/*
 * On a successful set-top request, the server's message is shown as a toast and the list is left
 * unchanged.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class GolfRangeTrendFragmentSetTrendTopClosure(
    fragment: GolfRangeTrendFragment
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
