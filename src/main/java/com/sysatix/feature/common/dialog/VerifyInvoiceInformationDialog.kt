/*
 * Shows a bottom sheet that lists invoice details for the user to check before applying. It cannot
 * be dismissed by an outside touch. The close icon only dismisses it, while the apply button
 * dismisses it and then calls confirmListener.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.entity.InvoicingVerifyBean
import com.sysatix.feature.invoicing.adapter.DialogVerifyInformationAdapter
import com.sysatix.widget.roundview.RoundTextView

class VerifyInvoiceInformationDialog(
    context: Context,
    private val informationListBean: ArrayList<InvoicingVerifyBean>?,
    private val confirmListener: () -> Unit
) :
    BaseBottomSheetDialog(context) {

    var adapter: DialogVerifyInformationAdapter? = null

    override fun initWidget() {
        super.initWidget()
        // Each lookup is nullable and used through ?., so a missing view skips its setup instead
        // of throwing.
        val iv_invoicing_close = findViewById<ImageView>(R.id.iv_invoicing_close)
        val tv_invoicing_apply = findViewById<RoundTextView>(R.id.tv_invoicing_apply)
        val allInformation = findViewById<RecyclerView>(R.id.all_information)
        setCanceledOnTouchOutside(false)
        iv_invoicing_close?.setOnClickListener {
            dismiss()
        }
        tv_invoicing_apply?.setOnClickListener {
            dismiss()
            confirmListener()
        }
        adapter = DialogVerifyInformationAdapter()
        // mContext comes from BaseBottomSheetDialog and sets up a vertical linear list for the
        // rows.
        allInformation?.layoutManager = LinearLayoutManager(mContext)
        adapter?.setNewData(informationListBean)
        allInformation?.adapter = adapter
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_verify_invoice_information
    }
}
