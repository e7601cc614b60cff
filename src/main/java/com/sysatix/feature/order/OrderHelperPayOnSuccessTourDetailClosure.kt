/*
 * Second step of paying a tour order. It receives the tour order detail that
 * OrderHelperPayTourClosure fetches when no bills are outstanding, then routes to payment or to
 * the order through the helper.
 */
package com.sysatix.feature.order

import android.content.Context

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.TourOrderDetail
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.StringConversionUtils

class OrderHelperPayOnSuccessTourDetailClosure(
    private val context: Context,
    private val orderId: String,
    private val helper: OrderHelper
) : AbstractRequestCallback<TourOrderDetail>() {

    /**
     * Chooses between the pay screen and the tour detail page, based on permittion.pay_permitted.
     */
    override fun onSuccess(res: TourOrderDetail?, msg: String?) {
        // res!! throws if the body is null, so a successful call is expected to always carry a
        // body.
        if (StringConversionUtils.parseBoolean(res!!.permittion.pay_permitted)) {
            // Here the order id itself is paid, not a bill number as on the bill path.
            CommonPayActivity.startActivity(context, orderId)
        } else {
            helper.enter(context, orderId)
        }
    }

}
