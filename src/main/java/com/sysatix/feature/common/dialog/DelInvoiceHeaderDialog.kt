/*
 * Centred XPopup asking the user to confirm a deletion: cancel only closes it, while delete runs
 * onDelete and then closes it. Its layout must provide tv_cancel and tv_del.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R

class DelInvoiceHeaderDialog(
    context: Context,
    private val onDelete: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_del).setOnClickListener {
            onDelete.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_del_invoice_header
}
