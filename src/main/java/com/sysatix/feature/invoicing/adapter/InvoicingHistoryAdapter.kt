/*
 * Binds invoice application history rows and routes each row's single action button to the
 * IConfirmCallback given at construction. The numeric state picks the status text colour and, for
 * state 1, relabels the button. The callback gets the bound item whatever the label reads, so
 * telling the two actions apart is left to the callback, for example by reading the item's state.
 */
package com.sysatix.feature.invoicing.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.databinding.ItemInvoicingHistoryCommonBinding
import com.sysatix.entity.InvoicingHistoryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.BigDecimalUtil

class InvoicingHistoryAdapter(callback: IConfirmCallback)  : BaseAdapter<InvoicingHistoryBean>(R.layout.item_invoicing_history_common) {
    private var callback = callback


    override fun convert(helper: BaseViewHolder, item: InvoicingHistoryBean?) {
        val tvTime: TextView = helper.getView(R.id.tvTime)
        val tvStatus: TextView = helper.getView(R.id.tvStatus)
        val tvTitle: TextView = helper.getView(R.id.tvTitle)
        val tvInvoicingType: TextView = helper.getView(R.id.tvInvoicingType)
        val tvAmount: TextView = helper.getView(R.id.tvAmount)
        val tvSendBack: TextView = helper.getView(R.id.tv_send_back)
        val tvAmountPoint: TextView = helper.getView(R.id.tv_amount_point)
        val itemHistory = helper.itemView

        item?.let {
            tvTime.setText(it.created_at)
            tvStatus.text = it.state_text
            tvTitle.text = it.title
            tvInvoicingType.text = it.type_text
            tvAmount.setText(BigDecimalUtil.formatStartSubstring(it.amount))
            // The default label is set on every bind, before the state check, so a recycled row
            // never keeps the state-1 label.
            tvSendBack.setText("联系客服")
            tvAmountPoint.setText(BigDecimalUtil.formatSubstring(it.amount))

            tvSendBack.setOnClickListener {
                callback.onConfirm(item)
            }
            // States 1 to 4 each get a colour; any other state keeps the colour from the layout or
            // from an earlier bind.
            when(it.state) {
                1 -> {
                    tvStatus.setTextColor(mContext.getCompatColor(R.color.c_ff8d1a))
                    tvSendBack.setText("取消申请")
                }
                2 -> {
                    tvStatus.setTextColor(mContext.getCompatColor(R.color.c_10ad4f))
                }
                3 -> {
                    tvStatus.setTextColor(mContext.getCompatColor(R.color.c_2a82e4))
                }
                4 -> {
                    tvStatus.setTextColor(mContext.getCompatColor(R.color.c_ff5733))
                }

            }

        }
    }

    /**
     * Receives the history item whose action button was tapped.
     */
    interface IConfirmCallback {
        fun onConfirm (bean:InvoicingHistoryBean)
    }
}
