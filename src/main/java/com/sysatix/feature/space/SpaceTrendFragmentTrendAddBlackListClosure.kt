/*
 * On success, it runs the base callback handling and then shows the returned message as a toast if
 * there is one; the empty body is unused.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class SpaceTrendFragmentTrendAddBlackListClosure(fragment: SpaceTrendFragment) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
    }
}
