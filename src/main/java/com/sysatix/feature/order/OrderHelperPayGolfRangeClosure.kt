/*
 * Callback for a golf range order detail request that routes a pay action. It opens the shared
 * payment screen for the same order id, or calls OrderHelper.enter when paying is not allowed.
 */
package com.sysatix.feature.order

import android.content.Context

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.StringConversionUtils

/**
 * Golf range order variant: the pay permission is read from operations.pay on the detail response.
 */
class OrderHelperPayGolfRangeClosure(private val context: Context, private val orderId: String, private val orderHelper: OrderHelper) :
    AbstractRequestCallback<GolfRangeOrderDetailsResBody>() {
    override fun onSuccess(res: GolfRangeOrderDetailsResBody?, msg: String?) {
        // The base callback sees the response first, before any screen is opened.
        super.onSuccess(res, msg)
        // A null res throws here. When pay is not permitted the order page is opened instead of
        // payment.
        if (StringConversionUtils.parseBoolean(res!!.operations.pay)) {
            CommonPayActivity.startActivity(context, orderId)
        } else {
            orderHelper.enter(context, orderId)
        }
    }
}
