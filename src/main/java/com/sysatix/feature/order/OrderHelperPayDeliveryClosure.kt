/*
 * Callback for a delivery order lookup that decides where a pay tap leads. It goes either to the
 * shared payment screen for the order id or to the order itself through the OrderHelper it was
 * given.
 */
package com.sysatix.feature.order

import android.content.Context

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.DeliveryOrderContent
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.StringConversionUtils

/**
 * Opens payment only when the delivery order reports pay_permitted; otherwise it shows the order
 * through orderHelper.enter.
 */
class OrderHelperPayDeliveryClosure(private val context: Context, private val orderId: String, private val orderHelper: OrderHelper) :
    AbstractRequestCallback<DeliveryOrderContent>() {
    /**
     * Unlike the sibling callbacks, super.onSuccess is not called here, so any base-class handling
     * is skipped.
     */
    override fun onSuccess(res: DeliveryOrderContent?, msg: String?) {
        // pay_permitted is a value passed through parseBoolean, not a Kotlin Boolean; a null res
        // throws.
        if (StringConversionUtils.parseBoolean(res!!.pay_permitted)) {
            // The payment screen is keyed by the order id this callback was built with, not by
            // anything in the response.
            CommonPayActivity.startActivity(context, orderId)
        } else {
            // enter gets the same context and order id that payment would have used.
            orderHelper.enter(context, orderId)
        }
    }
}
