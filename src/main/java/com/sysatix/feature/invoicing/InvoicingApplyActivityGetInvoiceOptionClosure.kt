/*
 * Loads the invoice options returned by the server into the invoicing apply screen and sets up its
 * controls. On success it refills the activity's type list and may replace the order total with
 * the returned amount. It then picks the first type as the current invoice type and shows either
 * one or two type choices. Next it wires the amount-explanation dialogs, the content pickers and a
 * radio group listener that switches invoiceType between "1" and "2". Every listener reads res and
 * activity.invoiceType when it fires, so later type changes affect which content list it uses.
 */
package com.sysatix.feature.invoicing

import android.text.TextUtils
import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.InvoiceViewOptionResBody
import com.sysatix.feature.common.dialog.InvoiceAmountExplainDialog
import com.sysatix.feature.invoicing.adapter.InvoicingTipsAdapter
import com.sysatix.utils.BigDecimalUtil
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import java.math.BigDecimal

class InvoicingApplyActivityGetInvoiceOptionClosure(private val activity: InvoicingApplyActivity) : AbstractRequestCallback<InvoiceViewOptionResBody>(activity){

    /**
     * res is asserted non-null, so a null body throws here. Later lines index res.type[0], so the
     * response must carry at least one type.
     */
    override fun onSuccess(res: InvoiceViewOptionResBody?, msg: String?) {
        super.onSuccess(res, msg)
        activity.invoiceTypeList.clear()
        activity.invoiceContentMap.clear()
        res!!.type.forEach {
            activity.invoiceTypeList.add(it)
        }

        // The amount is parsed as a BigDecimal, and only a positive value replaces
        // mOrderTotalAmount. For example, "128.50" becomes the new total, while "0" keeps the
        // existing one. A non-numeric string throws NumberFormatException.
        if (BigDecimal(res.invoice_amount).compareTo(BigDecimal.ZERO) > 0) {
            activity.mOrderTotalAmount = res.invoice_amount
        }

        // The first type's value becomes the key into res.content for the default content and for
        // the pickers. In the two-type branch the first radio button is also checked to match it.
        activity.invoiceType = res.type[0].value
        // With two or more types, only the labels of the first two entries appear, on the two
        // radio buttons. With exactly one, the radio group is hidden and tvOrdinaryInvoice is
        // shown instead. In both cases the recipient name starts out optional.
        if (ListUtils.getSize(res.type) > 1) {
            activity.binding.rbOrdinaryInvoice.visibility = View.VISIBLE
            activity.binding.rbSpecialInvoice.visibility = View.VISIBLE
            activity.binding.rbOrdinaryInvoice.text = res.type[0].label
            activity.binding.rbOrdinaryInvoice.isChecked = true
            activity.binding.rbSpecialInvoice.text = res.type[1].label
            activity.binding.ivNameTips.visibility = View.GONE //不必填
            activity.binding.ivCompanyNameTips.visibility = View.GONE //不必填
            activity.binding.etInvoicingContactName.hint = "选填"
            activity.binding.etInvoicingPersonalContactName.hint = "选填"
            activity.binding.rgInvoiceTitleType.visibility = View.VISIBLE
            activity.binding.tvOrdinaryInvoice.visibility = View.GONE
        } else {
            activity.binding.rbSpecialInvoice.visibility = View.GONE
            activity.binding.rbOrdinaryInvoice.visibility = View.VISIBLE
            activity.binding.rbOrdinaryInvoice.text = res.type[0].label
            activity.binding.rgInvoiceTitleType.visibility = View.GONE
            activity.binding.tvOrdinaryInvoice.visibility = View.VISIBLE
            activity.binding.rbOrdinaryInvoice.background = null
            activity.binding.ivNameTips.visibility = View.GONE //不必填
            activity.binding.ivCompanyNameTips.visibility = View.GONE //不必填
            activity.binding.etInvoicingContactName.hint = "选填"
            activity.binding.etInvoicingPersonalContactName.hint = "选填"
        }

        // The company and personal sections show the same total, formatted and suffixed with 元.
        activity.binding.tvPersonalInvoicingAmount.text = BigDecimalUtil.formatCurrencyWithSemicolon(activity.mOrderTotalAmount) + "元"
        activity.binding.tvInvoicingAmount.text = BigDecimalUtil.formatCurrencyWithSemicolon(activity.mOrderTotalAmount) + "元"

        // Each tap builds a new dialog with the amount_notice from this response.
        activity.binding.itemInvoicingAmount.setOnClickListener { InvoiceAmountExplainDialog(activity.mContext,res.amount_notice).show() }
        activity.binding.itemPersonalInvoiceAmount.setOnClickListener {  InvoiceAmountExplainDialog(activity.mContext,res.amount_notice).show() }

        val invoicingTipsAdapter = InvoicingTipsAdapter()
        invoicingTipsAdapter.setNewData(res.invoice_notice)
        activity.binding.recyclerViewInvoiceNotice.adapter = invoicingTipsAdapter

        activity.binding.ctlInvoiceContent.setOnClickListener {
            // The bottom sheet opens only when the current type's content list has more than one
            // entry. With one entry or none, the tap does nothing. The chosen item is stored in
            // isSelectInvoiceContent and written to both content views, so the two sections stay
            // in sync.
            if(ListUtils.getSize(res!!.content[activity.invoiceType]) > 1){
                DialogUtil.showBottomListSheetDialog(activity,res!!.content[activity.invoiceType]){
                    adapter, view, position ->
                    activity.isSelectInvoiceContent = res!!.content[activity.invoiceType]!![position]
                    activity.binding.tvInvoiceContentType.text = res!!.content[activity.invoiceType]!![position]
                    activity.binding.tvPersonalInvoiceContentType.text = res!!.content[activity.invoiceType]!![position]
                }
            }
        }

        // This mirrors the company-section picker above, using the same list, state and targets.
        activity.binding.ctlPersonalInvoiceContent.setOnClickListener {
            if(ListUtils.getSize(res!!.content[activity.invoiceType]) > 1){
                DialogUtil.showBottomListSheetDialog(activity,res!!.content[activity.invoiceType]){
                    adapter, view, position ->
                    activity.isSelectInvoiceContent = res!!.content[activity.invoiceType]!![position]
                    activity.binding.tvInvoiceContentType.text = res!!.content[activity.invoiceType]!![position]
                    activity.binding.tvPersonalInvoiceContentType.text = res!!.content[activity.invoiceType]!![position]
                }
            }
        }

        // Defaults fill only empty views, so content already shown survives a second options
        // response. The current type's list must be present and non-empty, or the !! or the [0]
        // access throws.
        if(activity.binding.tvInvoiceContentType.text.toString().isEmpty()){
            activity.binding.tvInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
        }
        if(activity.binding.tvPersonalInvoiceContentType.text.toString().isEmpty()){
            activity.binding.tvPersonalInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
        }

        // The type keys are fixed to "1" and "2" here rather than read from res.type. The content
        // lookups in this listener, and later picker taps, use these keys. Choosing "1" always
        // resets both content views to that list's first entry.
        activity.binding.rgInvoiceTitleType.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_ordinary_invoice) {
                //普票
                activity.invoiceType = "1"
                activity.binding.ivNameTips.visibility = View.GONE //不必填
                activity.binding.etInvoicingPersonalContactName.hint = "选填"
                activity.binding.ivCompanyNameTips.visibility = View.GONE //不必填
                activity.binding.etInvoicingContactName.hint = "选填"
                activity.binding.tvInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
                activity.binding.tvPersonalInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
                activity.binding.llPersonalContactName.background = null
                activity.binding.llInvoicingContactName.background = null
            } else {
                // The special type makes the recipient name required: the tip icons appear and the
                // hints ask for the name.
                activity.invoiceType = "2"
                activity.binding.ivNameTips.visibility = View.VISIBLE //必填
                activity.binding.etInvoicingPersonalContactName.hint = "请填写收票人姓名"
                activity.binding.ivCompanyNameTips.visibility = View.VISIBLE //必填
                activity.binding.etInvoicingContactName.hint = "请填写收票人姓名"

                // 未选择发票内容时显示第一个发票内容
                if (TextUtils.isEmpty(activity.isSelectInvoiceContent)){
                    activity.binding.tvInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
                    activity.binding.tvPersonalInvoiceContentType.text = res!!.content[activity.invoiceType]!![0]
                }else{
                    activity.binding.tvInvoiceContentType.text = activity.isSelectInvoiceContent
                    activity.binding.tvPersonalInvoiceContentType.text = activity.isSelectInvoiceContent
                }

            }
        }
    }
}
