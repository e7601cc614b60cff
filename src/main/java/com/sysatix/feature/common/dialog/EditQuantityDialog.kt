/*
 * Shows a centered popup for picking a quantity with a CommonAddSubView, starting from quantity
 * and bounded by limit, and hands the chosen count to confirmListener on confirm. Unlike the cart
 * dialog, confirm makes no stock check of its own; any bounding is left to the CommonAddSubView.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.widget.CommonAddSubView
import com.sysatix.widget.roundview.RoundButton

class EditQuantityDialog(context: Context,
                         private val quantity: Int,
                         private val limit: Int,
                         private val maxLimitTip: String? = null,
                         private val confirmListener: (Int) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_edit_quantity

    override fun onCreate() {
        super.onCreate()

        findViewById<RoundButton>(R.id.btn_confirm).setOnClickListener {
            // The listener runs before dismiss, with whatever count the view holds at that moment.
            confirmListener(findViewById<CommonAddSubView>(R.id.asv_quantity).getCount())
            dismiss()
        }

        findViewById<RoundButton>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<CommonAddSubView>(R.id.asv_quantity).setLimit(limit)
        findViewById<CommonAddSubView>(R.id.asv_quantity).setQuantity(quantity)

        // A null tip skips this call entirely.
        if (maxLimitTip != null) {
            findViewById<CommonAddSubView>(R.id.asv_quantity).setMaxLimitTip(maxLimitTip)
        }

        // Direct text input is turned off after the limit and quantity are set.
        findViewById<CommonAddSubView>(R.id.asv_quantity).setInputEnabled(false)
    }
}
