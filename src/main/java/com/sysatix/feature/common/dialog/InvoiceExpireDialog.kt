/*
 * Centered popup that shows an invoice expiry message, with a close icon and a
 * contact-customer-service button that closes the popup and runs the serviceClick callback.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.widget.roundview.RoundTextView

class InvoiceExpireDialog(
    context: Context, var notice: String, var serviceClick: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // These lookups are used without null checks, so the layout must contain all three ids or
        // onCreate throws.
        val closeView = findViewById<ImageView>(R.id.iv_close)
        val noticeView = findViewById<TextView>(R.id.tv_notice)
        val serviceView = findViewById<RoundTextView>(R.id.tv_contact_customer_service)
        closeView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
        noticeView.setText(notice)
        serviceView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
            // serviceClick is called straight after dismiss(), not through dismissWith, so it does
            // not wait for the popup to finish closing.
            serviceClick.invoke()
        })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invoice_expire
    }
}
