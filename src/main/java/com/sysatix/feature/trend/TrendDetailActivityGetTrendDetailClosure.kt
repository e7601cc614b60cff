/*
 * Handles the trend-detail request result: a successful body goes to the activity to render, and a
 * business error coded "404" closes the screen.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.TrendBean

class TrendDetailActivityGetTrendDetailClosure internal constructor(private val activity: TrendDetailActivity) :
    AbstractRequestCallback<TrendBean>(activity) {
    override fun onSuccess(res: TrendBean?, msg: String?) {
        super.onSuccess(res, msg)
        activity.setTrendData(res!!)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        // Other error codes leave the activity open.
        if ("404" == errorCode) {
            activity.finish()
        }
    }
}
