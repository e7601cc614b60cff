/*
 * Completes a follow or unfollow request for the article's author. Any operation value other than
 * "subscribe" is treated as an unfollow.
 */
package com.sysatix.feature.information

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/**
 * After following ("subscribe") or unfollowing the author: the server's message is shown and the
 * page keeps the new state, so the next tap sends the opposite operation.
 */
class InformationDetailActivitySubscribeClosure internal constructor(
    private val activity: InformationDetailActivity,
    private val operation: String
) : AbstractRequestCallback<EmptyResBody>(activity) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        val followed = operation == "subscribe"
        // copy builds a new detail object instead of changing the old one, so the activity field
        // must be reassigned for the new is_follow to stay.
        activity.mInformationDetailRes = activity.mInformationDetailRes.copy(is_follow = if (followed) "T" else "F")
        activity.updateFollowState(followed)
    }
}
