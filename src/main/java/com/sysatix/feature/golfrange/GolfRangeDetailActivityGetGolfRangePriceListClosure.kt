/*
 * Replaces the data in the detail screen's mPriceAdapter with the prices from the response.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GolfRangePriceListResBody

class GolfRangeDetailActivityGetGolfRangePriceListClosure(
    private val detailActivity: GolfRangeDetailActivity
) : AbstractRequestCallback<GolfRangePriceListResBody>(detailActivity) {

    override fun onSuccess(res: GolfRangePriceListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Unlike the price-detail callback, a null body throws here instead of being skipped.
        detailActivity.mPriceAdapter.setNewData(res!!.prices)
    }
}
