/*
 * Dialog listener that closes the payment activity on submit; cancelling leaves the screen open.
 */
package com.sysatix.feature.payment

import com.sysatix.utils.DialogUtil

class CommonPayActivityGetPaymentInfoOnBizErrClosure1x1(private val activity: CommonPayActivity) : DialogUtil.DialogListener {
    override fun onSubmitClick() {
        activity.finish()
    }

    override fun onCancelClick() {
    }

}
