/*
 * Reacts to a successful follow or unfollow request by showing the returned message and recording
 * the new follow flag where the fragment displays it.
 */
package com.sysatix.feature.trend

import android.text.TextUtils
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendFragmentSubscribeClosure internal constructor(private val fragment: TrendFragment, private val mid: String, private val operation: String) : AbstractRequestCallback<EmptyResBody>(fragment) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // An empty fragment id updates the adapter row keyed by mid, otherwise the view model;
        // only "subscribe" yields "T", any other operation "F".
        if (TextUtils.isEmpty(fragment.mId)) {
            fragment.mAdapter.updateFollowState(mid, if (operation == "subscribe") "T" else "F")
        } else {
            fragment.mPersonalHomePageViewModel.updateFollow(if (operation == "subscribe") "T" else "F")
        }
    }
}
