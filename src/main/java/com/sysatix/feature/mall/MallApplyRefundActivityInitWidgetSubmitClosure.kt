/*
 * Turns the tips dialog's confirm press into the refund request by calling the held activity's
 * applyRefund, with no checks of its own.
 */
package com.sysatix.feature.mall

import com.sysatix.feature.common.dialog.CommonContentLeftTipsDialog

/**
 * Submission starts only after the user confirms the tips dialog.
 */
class MallApplyRefundActivityInitWidgetSubmitClosure(private val activity: MallApplyRefundActivity) : CommonContentLeftTipsDialog.IConfirmCallback {
    override fun onConfirm() {
        activity.applyRefund()
    }

}
