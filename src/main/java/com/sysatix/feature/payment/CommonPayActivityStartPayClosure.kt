/*
 * On a successful start-pay request, hands the raw JSON response to the activity as payment data
 * for its current order and the chosen method.
 */
package com.sysatix.feature.payment

import com.google.gson.JsonObject
import com.sysatix.api.AbstractRequestCallback

class CommonPayActivityStartPayClosure(private val activity: CommonPayActivity, private val method: String) : AbstractRequestCallback<JsonObject>(activity) {

    override fun onSuccess(res: JsonObject?, msg: String?) {
        super.onSuccess(res, msg)

        activity.pay(activity.mOrderNo, method, res!!)

    }


}
