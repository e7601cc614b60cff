/*
 * Handles the range detail response for GolfRangeDetailActivity. A closed range shows a toast,
 * starts GolfRangeMainActivity and finishes the detail screen. Otherwise it fills the detail and
 * chains the price list request.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.GolfRangeDetailResBody

class GolfRangeDetailActivityGetGolfRangeDetailClosure(
    private val detailActivity: GolfRangeDetailActivity
) : AbstractRequestCallback<GolfRangeDetailResBody>(detailActivity) {

    override fun onSuccess(res: GolfRangeDetailResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // state "2": the range is closed
        if (res!!.state == "2") {
            "该球场已关闭".toast()
            GolfRangeMainActivity.startActivity(detailActivity.mContext)
            detailActivity.finish()
        } else {
            detailActivity.setGolfRangeDetail(res)
            // The price list is requested only after the detail has been set.
            detailActivity.getGolfRangePriceList()
        }
    }
}
