/*
 * After a publish succeeds, shows the message, posts a refresh event, opens the detail screen for
 * the returned trend id and then closes the publish screen.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.TrendBean

class TrendPublishActivityPublishTrendClosure internal constructor(private val activity: TrendPublishActivity) : AbstractRequestCallback<TrendBean>(activity) {
    override fun onSuccess(res: TrendBean?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        activity.postEvent("event_refresh_dynamic")
        TrendDetailActivity.startActivity(activity, res!!.id)
        activity.finish()
    }
}
