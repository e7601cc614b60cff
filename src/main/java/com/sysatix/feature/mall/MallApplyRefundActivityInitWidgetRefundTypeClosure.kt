/*
 * Applies a refund type picked in MallRefundDialog. The label is shown on the activity's
 * refund-type row, mapped to the activity's mType code, and used to show or hide the price tips.
 */
package com.sysatix.feature.mall

import androidx.constraintlayout.widget.ConstraintLayout
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.feature.common.dialog.MallRefundDialog
import com.sysatix.widget.ItemInfoView

class MallApplyRefundActivityInitWidgetRefundTypeClosure(private val activity: MallApplyRefundActivity) : MallRefundDialog.CancelCallback {
    override fun onCancel(label: String) {
        // The label is shown as picked; labels not listed below leave mType unchanged.
        activity.findViewById<ItemInfoView>(R.id.item_refund_type).setInfo(label)
        // Example: "我要换货" sets mType to "3" and hides the tips. Both refund-only labels map to
        // "1", and "我要退货退款" maps to "2".
        when (label) {
            "我要退货退款" -> activity.mType = "2"
            "我要换货" -> activity.mType = "3"
            "我要退款" -> activity.mType = "1"
            "我要退款（无需退货）" -> activity.mType = "1"
        }
        // Price tips are hidden only for exchange, which has no refund amount.
        activity.findViewById<ConstraintLayout>(R.id.cl_price_tips).show(activity.mType != "3")
    }

}
