/*
 * Follow/unfollow callback: on success it shows the server message as a toast and updates the
 * adapter's follow state for mid.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/** 关注/取关回调 */
class GolfRangeTrendFragmentSubscribeClosure(
    private val fragment: GolfRangeTrendFragment,
    private val mid: String,
    private val operation: String
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // Any operation other than "subscribe" is treated as an unfollow and stored as "F".
        fragment.mAdapter.updateFollowState(mid, if (operation == "subscribe") "T" else "F")
    }
}
