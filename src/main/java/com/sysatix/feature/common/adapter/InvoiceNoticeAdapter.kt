/*
 * Adapter whose rows each show one note string in tv_notice, laid out with item_invoice_notice.
 */
package com.sysatix.feature.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R

/**
 * One line of the invoice notes, as the server words it.
 */
class InvoiceNoticeAdapter : BaseAdapter<String>(R.layout.item_invoice_notice) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_notice, item)
    }
}
