/*
 * Callback for the quick recharge request. On success it stores the recharge order number and
 * marks the activity as fast recharging, so the later payment state check takes its quick recharge
 * branch. It then pays that recharge order with the returned payment data. The error code
 * "paypwd_error" reopens the password dialog and retries the same recharge with the new input.
 */
package com.sysatix.feature.payment

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.CardRechargeOrderQuickRechargeResBody

class CommonPayActivityQuickRechargeClosure(private val activity: CommonPayActivity, private val method: String, private val isCash: Boolean, private val amount: String) : AbstractRequestCallback<CardRechargeOrderQuickRechargeResBody>(activity) {
    override fun onSuccess(res: CardRechargeOrderQuickRechargeResBody?, msg: String?) {
        super.onSuccess(res, msg)

        activity.mRechargeOrderNo = res!!.recharge_order_no
        activity.isFastRecharge = true
        activity.pay(res.recharge_order_no, method, res.payment)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        if ("paypwd_error" == errorCode) {
            activity.showCheckCardPasswordDialog {
                activity.quickRecharge(isCash, it, amount, method)
            }
        }

    }

}
