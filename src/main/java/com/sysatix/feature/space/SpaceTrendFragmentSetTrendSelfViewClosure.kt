/*
 * On success of its request, it runs the base callback handling and then shows the server message,
 * if there is one, as a toast.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class SpaceTrendFragmentSetTrendSelfViewClosure(fragment: SpaceTrendFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
