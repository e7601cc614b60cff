/*
 * Callback the spec dialog calls with a new quantity. It writes the clamped value into the
 * dialog's AddSubView, and values of 1 or more pass through unchanged, for example 5 stays 5.
 */
package com.sysatix.feature.common.dialog

import com.sysatix.R
import com.sysatix.widget.AddSubView

/**
 * Quantity setter for the spec dialog that clamps to a minimum of 1; for example 0 or -3 both
 * become 1.
 */
internal class GoodsSpecDialogInitWidgetQuantityClosure(private val dialog: GoodsSpecDialog) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        dialog.findViewById<AddSubView>(R.id.addSubView).setQuantity(
            if (quantity < 1) {
                1
            } else {
                quantity
            }
        )
    }
}
