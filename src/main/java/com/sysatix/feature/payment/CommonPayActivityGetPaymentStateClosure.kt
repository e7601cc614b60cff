/*
 * Handles the payment state response in two modes, chosen by the activity's isFastRecharge flag,
 * which a successful quick recharge sets before paying. After a quick recharge, any state other
 * than 1 opens the order screen. Otherwise, state 2 counts as paid and any other state asks the
 * user to confirm before leaving.
 */
package com.sysatix.feature.payment

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GetPaymentStateResBody
import com.sysatix.feature.order.OrderHelper
import com.sysatix.utils.DialogUtil

class CommonPayActivityGetPaymentStateClosure(private val activity: CommonPayActivity) : AbstractRequestCallback<GetPaymentStateResBody>(activity) {
    override fun onSuccess(res: GetPaymentStateResBody?, msg: String?) {
        super.onSuccess(res, msg)
        if (activity.isFastRecharge) {
            // Cleared first so that the next state check takes the normal branch.
            activity.isFastRecharge = false

            // State 1 keeps the user on this screen; any other state opens the order for mOrderNo
            // and closes the activity.
            if (res!!.state != 1) {
                OrderHelper.enter(activity, activity.mOrderNo)
                activity.finish()
            }
        } else {

            if (2 == res!!.state) {
                activity.onPaySuccess()
            } else {
                // If the user confirms, they go to the order screen; if they cancel, nothing
                // happens and they stay here.
                DialogUtil.showCommitDialog(activity.mContext, activity.getString(R.string.text_sweet_warn), "您的订单已支付成功？", "取消", "确定", object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        OrderHelper.enter(activity, activity.mOrderNo)
                        activity.finish()
                    }

                    override fun onCancelClick() {
                    }
                })
            }
        }
    }
}
