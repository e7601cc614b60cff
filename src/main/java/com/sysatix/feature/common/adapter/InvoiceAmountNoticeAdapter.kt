/*
 * Adapter whose rows each show one note string in tv_notice, laid out with
 * item_invoice_amount_notice.
 */
package com.sysatix.feature.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R

/**
 * One line of the notes on the invoice amount, as the server words it.
 */
class InvoiceAmountNoticeAdapter : BaseAdapter<String>(R.layout.item_invoice_amount_notice) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_notice, item)
    }
}
