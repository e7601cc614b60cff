/*
 * Centered XPopup dialog with a close icon, a reselect button and a continue button. The first two
 * call cancelListener if one is given, the third calls confirmListener, and each click then
 * dismisses the dialog.
 */
package com.sysatix.feature.common

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R

class ExchangeVoucherTipsDialog(
    context: Context,
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: () -> Unit,
    private val hideCancel: Boolean = false,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_exchange_voucher_tips

    override fun onCreate() {
        super.onCreate()
        val closeImg: ImageView = findViewById(R.id.ivClose)
        val reSelected: TextView = findViewById(R.id.reSelected)
        val tvContinue: TextView = findViewById(R.id.tvContinue)

        // The close icon and reSelected share the same behaviour, so both invoke the optional
        // cancelListener before dismissing.
        closeImg.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        reSelected.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        tvContinue.setOnClickListener {
            confirmListener.invoke()
            dismiss()
        }
    }
}
