/*
 * Callback for a mall order detail request. It has the same shape as the delivery, golf range and
 * tour pay callbacks; only the response type and the field holding the pay flag differ.
 */
package com.sysatix.feature.order

import android.content.Context

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.MallOrderDetailsResBody
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.StringConversionUtils

/**
 * Mall order variant: the pay permission is read from permitted_operations.pay on the detail
 * response.
 */
class OrderHelperPayMallClosure(private val context: Context, private val orderId: String, private val orderHelper: OrderHelper) :
    AbstractRequestCallback<MallOrderDetailsResBody>() {
    override fun onSuccess(res: MallOrderDetailsResBody?, msg: String?) {
        // Base-class handling runs before the routing below.
        super.onSuccess(res, msg)
        // A null res throws here. Without pay permission the user is sent to the order page
        // instead of payment.
        if (StringConversionUtils.parseBoolean(res!!.permitted_operations.pay)) {
            // Payment opens for the order id given at construction.
            CommonPayActivity.startActivity(context, orderId)
        } else {
            orderHelper.enter(context, orderId)
        }
    }
}
