/*
 * Bottom sheet that lists invoice amount notes from the given strings in a RecyclerView, with a
 * close icon that dismisses it.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.feature.common.adapter.InvoiceAmountNoticeAdapter

class InvoiceAmountExplainDialog(
    context: Context, var notice: List<String>
) : BaseBottomSheetDialog(context) {

    override fun initWidget() {
        super.initWidget()
        val closeView = findViewById<ImageView>(R.id.iv_close)
        val rvNotice = findViewById<RecyclerView>(R.id.rv_notice)
        val mAdapter = InvoiceAmountNoticeAdapter()
        // The list is handed to the adapter only once, here, so reassigning notice afterwards does
        // not refresh the rows. Both views are looked up as nullable, so if the layout lacks
        // either id, that step is skipped.
        mAdapter.setNewData(notice)
        rvNotice?.adapter = mAdapter
        closeView?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_invoice_amount_explain
    }
}
