/*
 * Shows invoice headers as list rows and turns taps on a row, its edit button or its delete button
 * into actions. convert puts the bound bean in each clickable view's tag, so the three shared
 * listeners can tell which header was tapped. Delete first asks for confirmation in a popup, then
 * passes the header to mDeleteListener.
 */
package com.sysatix.feature.mine.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.dialog.DelInvoiceHeaderDialog
import com.sysatix.feature.mine.AddInvoiceHeaderActivity

class InvoiceHeaderAdapter : BaseAdapter<InvoiceHeaderBean>(R.layout.item_invoice_header) {

    /**
     * The header chosen for deletion most recently, read by the confirm callback when the user
     * confirms.
     */
    var mItem: InvoiceHeaderBean? = null

    var mDelDialog: BasePopupView? = null

    var mEditListener = View.OnClickListener {
        val invoiceHeaderBean = it.tag as InvoiceHeaderBean
        AddInvoiceHeaderActivity.startActivity(mContext, true, invoiceHeaderBean)
    }

    var mSelectListener = View.OnClickListener {
        val invoiceHeaderBean = it.tag as InvoiceHeaderBean
        mOnSelectListener?.onSelect(invoiceHeaderBean)
    }

    var mDelListener = View.OnClickListener {
        mItem = it.tag as InvoiceHeaderBean
        // The dialog and its callback are built only once, so the callback reads mItem instead of
        // capturing a bean: if the user taps delete on row A and then on row B, confirming deletes
        // B.
        if (mDelDialog == null) {
            mDelDialog = XPopup.Builder(mContext)
                .asCustom(DelInvoiceHeaderDialog(mContext) {
                    mDeleteListener?.delete(mItem!!)
                })
        }
        mDelDialog?.show()
    }

    var mDeleteListener: OnDelInvoiceHeaderListener? = null

    var mOnSelectListener: OnSelectInvoiceHeaderListener? = null


    override fun convert(helper: BaseViewHolder, item: InvoiceHeaderBean) {
        helper.itemView?.run {
            //2=默认抬头
            findViewById<TextView>(R.id.tv_default).show("2" == item.is_default)
            findViewById<TextView>(R.id.tv_name).text = item.title
            findViewById<TextView>(R.id.tv_header_type).text = "${item.title_type_text}抬头"
            // The tags are set again on every bind because recycled row views may still hold an
            // earlier item.
            findViewById<TextView>(R.id.tv_edit).tag = item
            findViewById<TextView>(R.id.tv_delete).tag = item
            findViewById<ConstraintLayout>(R.id.cl_root).tag = item
            findViewById<TextView>(R.id.tv_edit).setOnClickListener(DotOnclickListener.getDotOnclickListener(mEditListener))
            findViewById<TextView>(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener(mDelListener))
            findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener(DotOnclickListener.getDotOnclickListener(mSelectListener))
        }
    }

    /**
     * Removes the first equal bean from the backing list and then redraws all rows. If the bean is
     * absent, only the redraw happens.
     */
    fun delete(bean: InvoiceHeaderBean) {
        mData.remove(bean)
        notifyDataSetChanged()
    }

    interface OnDelInvoiceHeaderListener {
        fun delete(bean: InvoiceHeaderBean)
    }

    interface OnSelectInvoiceHeaderListener {
        fun onSelect(bean: InvoiceHeaderBean)
    }
}
