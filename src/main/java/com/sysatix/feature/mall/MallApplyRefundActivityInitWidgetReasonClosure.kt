/*
 * Connects MallRefundDialog's CancelCallback to MallApplyRefundActivity. Despite the callback's
 * name, onCancel carries the chosen reason here, and the row is looked up by id on every call.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.common.dialog.MallRefundDialog
import com.sysatix.widget.ItemInfoView

/**
 * Shows the reason chosen in the dialog on the reason row.
 */
class MallApplyRefundActivityInitWidgetReasonClosure(private val activity: MallApplyRefundActivity) : MallRefundDialog.CancelCallback {
    override fun onCancel(reason: String) {
        activity.findViewById<ItemInfoView>(R.id.item_reason).setInfo(reason)
    }

}
