/*
 * Confirmation dialog that shows the given tip with cancel and book buttons. Cancel only closes
 * it, while book closes it and then calls confirmListener.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R

class RebookConfirmDialog(
    context: Context,
    private val tip: String,
    private val confirmListener: () -> Unit
) : Dialog(context, R.style.TM_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_rebook_confirm)

        // This has to come after setContentView, because findViewById searches only the inflated
        // layout.
        findViewById<TextView>(R.id.tv_text).text = tip

        findViewById<Button>(R.id.btn_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        findViewById<Button>(R.id.btn_book).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
            // The listener runs after dismiss has been requested, so anything it shows appears
            // with this dialog already closing.
            confirmListener.invoke()
        })
    }
}
