/*
 * On success, posts the dynamic-refresh event, toasts any server message and then closes the trend
 * detail screen.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class TrendDetailActivityTrendAddBlackListClosure internal constructor(
    private val activity: TrendDetailActivity) : AbstractRequestCallback<EmptyResBody>(activity) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Posted before finish() so the event goes out while the activity is still alive.
        activity.postEvent("event_refresh_dynamic")
        if (null != msg) {
            msg.toast()
        }
        activity.finish()
    }
}
