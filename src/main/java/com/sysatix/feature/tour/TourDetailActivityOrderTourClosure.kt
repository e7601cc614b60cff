/*
 * Handles the reply to a tour order-detail request for TourDetailActivity: on success it opens
 * TourBookingActivity with the returned detail, the order note and a voucher flag.
 */
package com.sysatix.feature.tour

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.TravelOrderDetail
import com.sysatix.entity.resbody.OrderNote
import com.sysatix.entity.resbody.PackDetail

class TourDetailActivityOrderTourClosure(private val activity: TourDetailActivity, private val orderNote: OrderNote, private val packDetail: PackDetail
) : AbstractRequestCallback<TravelOrderDetail>(activity) {

    override fun onSuccess(res: TravelOrderDetail?, msg: String?) {
        super.onSuccess(res, msg)
        // Vouchers are enabled only when can_voucher is exactly 1; any other value passes false.
        TourBookingActivity.startActivity(activity, res!!, orderNote, packDetail.can_voucher == 1)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
    }
}
