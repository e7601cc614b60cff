/*
 * Shows a tip dialog that ignores outside touches and closes from its confirm button; the title
 * and tip replace the layout's text only when they are non-null.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.sysatix.R

import kotlinx.android.synthetic.main.dialog_deposit_tip.*

class DepositTipDialog(
    context: Context,
    val title: String? = null,
    val tip: String? = null
) : Dialog(context, R.style.TM_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_deposit_tip)
        setCanceledOnTouchOutside(false)

        rbtn_confirm.setOnClickListener {
            dismiss()
        }

        title?.let { tv_title.text = it }
        tip?.let { tv_text.text = it }
    }
}
