/*
 * Plain Dialog that inflates a layout chosen by the caller, which must contain a RoundButton
 * btn_confirm and an ImageView iv_close. Confirm runs the listener and then dismisses; close only
 * dismisses.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.sysatix.R
import com.sysatix.widget.roundview.RoundButton

/**
 * 通用确认取消弹窗
 */
class CommonConfirmDialog2(
    context: Context,
    private val layoutId: Int,
    private val confirmListener: () -> Unit
) : Dialog(context, R.style.TM_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Touches outside are ignored, so only the two buttons or the back key close it.
        setCanceledOnTouchOutside(false)
        val btnConfirm = findViewById<RoundButton>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }

}
