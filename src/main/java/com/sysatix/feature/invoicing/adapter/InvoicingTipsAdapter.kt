/*
 * Binds each note string as it is into tv_notice, one row per string. A null item is passed
 * straight to setText.
 */
package com.sysatix.feature.invoicing.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * One line of the invoicing notes shown under the apply form.
 */
class InvoicingTipsAdapter : BaseAdapter<String>(R.layout.item_invoicing_tips) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_notice, item)
    }
}
