/*
 * On a price-detail response, it tags the body with the screen's range id and the tapped item's
 * time period. It then shows a GolfRangeBookingTimePopup built from the screen date and the item's
 * time options. A null body does nothing.
 */
package com.sysatix.feature.golfrange

import com.lxj.xpopup.XPopup
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.GolfRangePriceItem
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody

class GolfRangeDetailActivityGetPriceDetailClosure(
    private val detailActivity: GolfRangeDetailActivity,
    private val item: GolfRangePriceItem
) : AbstractRequestCallback<GolfRangePriceApplyResBody>(detailActivity) {

    override fun onSuccess(res: GolfRangePriceApplyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res?.let {
            // These fields are set before the popup is built, so the popup receives the completed
            // body.
            it.rangeId = detailActivity.mId
            it.timePeriod = item.timePeriod
            val popup = GolfRangeBookingTimePopup(
                detailActivity, detailActivity.mDate, item.timeOptions, it
            )
            XPopup.Builder(detailActivity)
                .asCustom(popup).show()
        }
    }
}
