/*
 * Fills the invoice application screen from the invoice-option response: type selector, billable
 * amount, content text, logo and notices. The chosen type is stored in the activity's type field.
 * Every content lookup uses that field as the key into res.content, so type must be assigned
 * before content is read. The type and content pickers are bottom-sheet lists that only open when
 * more than one choice exists.
 */
package com.sysatix.feature.invoice

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.InvoiceViewOptionResBody
import com.sysatix.feature.common.adapter.InvoiceNoticeAdapter
import com.sysatix.feature.common.dialog.InvoiceAmountExplainDialog
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundConstraintLayout

class InvoiceApplyActivityGetInvoiceOptionClosure internal constructor(private val invoiceActivity: InvoiceApplyActivity) : AbstractRequestCallback<InvoiceViewOptionResBody>(invoiceActivity) {

    override fun onSuccess(res: InvoiceViewOptionResBody?, msg: String?) {
        super.onSuccess(res, msg)

        // 发票类型选择
        invoiceActivity.findViewById<ItemInfoView>(R.id.item_type).setInfo(res!!.type[0].label)
        // The first entry is the default type. The res!! above throws on a null response, and [0]
        // throws on an empty type list.
        invoiceActivity.type = res.type[0].value
        // Notifies the activity after type is updated; the type picker below keeps the same order.
        invoiceActivity.onInvoiceTypeChange()
        // With a single type, the row gets no arrow and no click listener, so it cannot be
        // changed.
        if (ListUtils.getSize(res.type) > 1) {
            invoiceActivity.findViewById<ItemInfoView>(R.id.item_type).setDrawableRight(R.mipmap.ic_arrow_right_grey)
            invoiceActivity.findViewById<ItemInfoView>(R.id.item_type).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                DialogUtil.showBottomListSheetDialog(invoiceActivity, res.type) { adapter, view, position ->
                    invoiceActivity.type = res.type[position].value
                    invoiceActivity.onInvoiceTypeChange()
                    invoiceActivity.findViewById<ItemInfoView>(R.id.item_type).setInfo(res.type[position].label)
                    // Switching type resets the content to that type's first entry; the !! throws
                    // if res.content has no key for the new type.
                    invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).text = res.content[invoiceActivity.type]!![0]
                    // The arrow shows only when the new type has several contents, for example two
                    // entries show it and one clears it.
                    if (ListUtils.getSize(res.content[invoiceActivity.type]) > 1) {
                        invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.mipmap.ic_arrow_right_grey, 0
                        )
                    } else {
                        invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, 0, 0
                        )
                    }
                }
            })
        }

        // 可开票金额
        invoiceActivity.findViewById<ItemInfoView>(R.id.item_invoice_amount).setInfo(PriceFormatHelper.formatPrice(res.invoice_amount))
        invoiceActivity.findViewById<ItemInfoView>(R.id.item_invoice_amount).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Tapping the amount row explains it using the server-provided amount_notice text.
            InvoiceAmountExplainDialog(invoiceActivity.mContext, res.amount_notice).show()
        })

        // 发票内容选择
        invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).text = res.content[invoiceActivity.type]!![0]
        // Applies the same arrow rule as the type picker, here for the default type's content.
        if (ListUtils.getSize(res.content[invoiceActivity.type]) > 1) {
            invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_arrow_right_grey, 0
            )
        } else {
            invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
            )
        }

        // 品牌logo
        invoiceActivity.findViewById<ShapeableImageView>(R.id.iv_logo).loadImage(res.logo)
        // 注意事项
        val invoiceNoticeAdapter = InvoiceNoticeAdapter()
        invoiceNoticeAdapter.setNewData(res.invoice_notice)
        invoiceActivity.findViewById<RecyclerView>(R.id.rv_invoice_notice).adapter = invoiceNoticeAdapter

        // The listener is always set, but it opens the picker only when there are several
        // contents. It reads invoiceActivity.type at tap time, so it follows later type changes.
        invoiceActivity.findViewById<RoundConstraintLayout>(R.id.cl_invoice_content).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (ListUtils.getSize(res.content[invoiceActivity.type]) > 1) {
                // The position indexes the same list shown in the sheet, so the chosen row maps
                // directly to its text.
                DialogUtil.showBottomListSheetDialog(invoiceActivity, res.content[invoiceActivity.type]) { _, _, position ->
                    invoiceActivity.findViewById<TextView>(R.id.tv_invoice_content).text = res.content[invoiceActivity.type]!![position]
                }
            }
        })
    }
}
