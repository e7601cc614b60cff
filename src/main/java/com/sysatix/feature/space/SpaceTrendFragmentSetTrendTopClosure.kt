/*
 * On success, it defers to the base callback and then toasts the server's message when one is
 * present; the empty body is ignored.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class SpaceTrendFragmentSetTrendTopClosure(fragment: SpaceTrendFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
