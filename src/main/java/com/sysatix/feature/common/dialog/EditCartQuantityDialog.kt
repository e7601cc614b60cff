/*
 * Shows a centered popup for changing a cart line's quantity, seeded with the current quantity and
 * the available stock. The count lives only in the AddSubView: onCreate loads it, and the confirm
 * handler reads it back, either correcting it in place or passing it to confirmListener.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.widget.AddSubView

class EditCartQuantityDialog(context: Context,
                             private val quantity: Int,
                             private val available: Int,
                             private val confirmListener: (Int) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_edit_cart_quantity

    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Reject or clamp the chosen count against the available stock before confirming
            when {
                // A zero limit blocks confirming: the count is reset to 0, a toast is shown, and
                // the popup stays open.
                findViewById<AddSubView>(R.id.asv_quantity).getLimit() == 0 -> {
                    "没有库存，请重新选择规格".toast()
                    findViewById<AddSubView>(R.id.asv_quantity).setQuantity(0)
                }
                // Example: with limit 5 and count 8, the count is set to 5 and the popup stays
                // open, so the user sees the corrected value before tapping confirm again.
                findViewById<AddSubView>(R.id.asv_quantity).getCount() > findViewById<AddSubView>(R.id.asv_quantity).getLimit() -> {
                    "库存不足，默认为最大库存数".toast()
                    findViewById<AddSubView>(R.id.asv_quantity).setQuantity(findViewById<AddSubView>(R.id.asv_quantity).getLimit())
                }
                else -> {
                    // This branch is reached only when the count is within stock; the listener
                    // runs before the popup is dismissed.
                    confirmListener(findViewById<AddSubView>(R.id.asv_quantity).getCount())
                    dismiss()
                }
            }
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        // The count can be typed, so the confirm handler compares it with the limit again.
        findViewById<AddSubView>(R.id.asv_quantity).setCountEditable(true)
        findViewById<AddSubView>(R.id.asv_quantity).setLimit(available)
        findViewById<AddSubView>(R.id.asv_quantity).setQuantity(quantity)
    }
}
