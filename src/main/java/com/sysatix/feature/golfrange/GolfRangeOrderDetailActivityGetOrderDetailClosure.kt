/*
 * Receives the order detail for GolfRangeOrderDetailActivity and updates that activity's widgets
 * directly. A successful body goes to setOrderDetailData, while business errors and transport
 * errors both switch the empty view to its failed state. onAfter ends the skeleton, the
 * pull-to-refresh and the empty view's loading.
 */
package com.sysatix.feature.golfrange

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody
import com.sysatix.widget.EmptyLayout

class GolfRangeOrderDetailActivityGetOrderDetailClosure internal constructor(private val activity: GolfRangeOrderDetailActivity) :
    AbstractRequestCallback<GolfRangeOrderDetailsResBody>(activity) {
    override fun onSuccess(res: GolfRangeOrderDetailsResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // The body is asserted non-null, so a success with no body throws here.
        activity.setOrderDetailData(res!!)
    }

    override fun onAfter() {
        super.onAfter()
        activity.mSkeleton?.hide()
        // Clearing the reference means the skeleton is hidden only once. Later reloads see null
        // and skip it.
        activity.mSkeleton = null
        activity.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh(true)
        activity.findViewById<EmptyLayout>(R.id.empty_view).hideLoading()
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        activity.findViewById<EmptyLayout>(R.id.empty_view).setFailed()
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
        activity.findViewById<EmptyLayout>(R.id.empty_view).setFailed()
    }
}
