/*
 * First step of paying a tour order, run on the bill list response. When bills exist, payment
 * opens on the first bill's bill_no. Otherwise a tour order detail request is sent with the same
 * context, order id and helper, and that second callback chooses between payment and the order
 * page.
 */
package com.sysatix.feature.order

import android.content.Context

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.entity.resbody.BillPaymentListResBody
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.ListUtils

/**
 * Looks up outstanding bills for an order and pays the first one; with no bills it fetches the
 * tour order detail and defers to OrderHelperPayOnSuccessTourDetailClosure.
 */
class OrderHelperPayTourClosure(private val context: Context, private val orderId: String, private val orderHelper: OrderHelper) :
    AbstractRequestCallback<BillPaymentListResBody>() {
    override fun onSuccess(res: BillPaymentListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // res is asserted non-null, so a null body throws here. An empty or missing bill list
        // falls through to the detail request.
        if (ListUtils.isNotEmpty(res!!.bills)) {
            // Only the first bill is paid; any later bills in the list are ignored.
            CommonPayActivity.startActivity(context, res.bills[0].bill_no)
        } else {
            // The follow-up request uses the application's apiService and is sent through
            // HttpUtils, not through a screen's request helper.
            HttpUtils.request(
                GolfApplication.apiService.getTourOrderDetail(orderId),
                OrderHelperPayOnSuccessTourDetailClosure(context, orderId, orderHelper)
            )
        }
    }
}
