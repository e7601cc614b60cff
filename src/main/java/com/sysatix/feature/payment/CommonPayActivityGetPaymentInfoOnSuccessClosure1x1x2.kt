/*
 * Callback that first shows the card password dialog, then opens the recharge dialog with that
 * dialog's result and the pay method currently clicked in the payment view.
 */
package com.sysatix.feature.payment

import com.sysatix.R
import com.sysatix.widget.PaymentView

class CommonPayActivityGetPaymentInfoOnSuccessClosure1x1x2(private val activity: CommonPayActivity): ()->Unit {
    override fun invoke() {
        activity.showCheckCardPasswordDialog {
            activity.showRechargeDialog(activity.findViewById<PaymentView>(R.id.pay_view).getClickedPayMethod(), it)
        }
    }
}
