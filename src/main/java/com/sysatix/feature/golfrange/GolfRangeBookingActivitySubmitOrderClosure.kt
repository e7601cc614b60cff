/*
 * On a successful order submit, opens the awaiting-confirmation screen with the returned order. It
 * then posts a refresh event for the order list, finishes the detail and main golf range pages,
 * and closes the booking activity.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody

class GolfRangeBookingActivitySubmitOrderClosure(private val activity: GolfRangeBookingActivity): AbstractRequestCallback<GolfRangeOrderDetailsResBody>(activity) {

    override fun onSuccess(res: GolfRangeOrderDetailsResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // res must be non-null here, or this throws before any of the later steps run.
        GolfRangeOrderAwaitingConfirmationActivity.startActivity(activity, res!!)

        activity.postEvent("event_refresh_order_list", "08")

        activity.sentPageFinish(GolfRangeDetailActivity::class.java)
        activity.sentPageFinish(GolfRangeMainActivity::class.java)

        activity.finish()
    }
}
