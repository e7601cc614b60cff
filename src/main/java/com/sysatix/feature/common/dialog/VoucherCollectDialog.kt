/*
 * Shows the result of collecting a voucher, styled by success. On success it shows a use button
 * that calls confirmListener. On failure it shows a not-used button instead. Every button
 * dismisses the dialog before calling its listener, and only one of the two action buttons is
 * visible at a time.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sysatix.R
import com.sysatix.widget.roundview.RoundTextView

class VoucherCollectDialog(
    context: Context,
    success: Boolean,
    private val contentTitle: String?,
    private val cancelListener: () -> Unit,
    private val confirmListener: () -> Unit
) :
    Dialog(context, R.style.TM_Dialog) {
    /**
     * Kept as a public read-only copy of the constructor flag. onCreate reads the constructor
     * parameter directly.
     */
    val success: Boolean = success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_voucher_collect)
        setCanceledOnTouchOutside(true)

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvNoUsed = findViewById<RoundTextView>(R.id.tvNoUsed)
        val tvUsed = findViewById<TextView>(R.id.tvUsed)
        val tvText0 = findViewById<TextView>(R.id.tvText0)
        val ivDialogBg = findViewById<ImageView>(R.id.ivDialogBg)

        // The close icon and tvNoUsed both lead to cancelListener, so closing counts the same as
        // declining.
        ivClose.setOnClickListener {
            dismiss()
            cancelListener()
        }
        tvNoUsed.setOnClickListener {
            dismiss()
            cancelListener()
        }
        tvUsed.setOnClickListener {
            dismiss()
            confirmListener()
        }
        tvText0.text = contentTitle

        // The flag picks the text color, the visible action button and the background image. For
        // example, true shows tvUsed and hides tvNoUsed, and false does the reverse.
        if (success) {
            tvText0.setTextColor(context.resources.getColor(R.color.c_EA622B))
            tvUsed.visibility = View.VISIBLE
            tvNoUsed.visibility = View.GONE
            ivDialogBg.background =
                context.resources.getDrawable(R.mipmap.ic_voucher_collect_dialog_use, null)
        } else {
            tvText0.setTextColor(context.resources.getColor(R.color.c_dark))
            tvUsed.visibility = View.GONE
            tvNoUsed.visibility = View.VISIBLE
            ivDialogBg.background =
                context.resources.getDrawable(R.mipmap.ic_voucher_collect_dialog_nouse, null)
        }
    }
}
