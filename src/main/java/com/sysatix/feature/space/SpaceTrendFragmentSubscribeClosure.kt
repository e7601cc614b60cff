/*
 * After a successful follow change, it toasts the message and updates the adapter's follow state
 * for the member id.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class SpaceTrendFragmentSubscribeClosure(
    private val fragment: SpaceTrendFragment,
    private val mid: String,
    private val operation: String
) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // Any operation other than exactly "subscribe" is stored as "F".
        fragment.mAdapter.updateFollowState(mid, if(operation == "subscribe")"T"else "F")
    }
}
