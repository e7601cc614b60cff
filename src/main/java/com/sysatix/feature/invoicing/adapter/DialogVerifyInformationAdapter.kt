/*
 * Binds one title/content pair per row of a verification list. The title text picks the
 * formatting: the "发票金额" row gets its content formatted by BigDecimalUtil with " 元" appended, and
 * the "电子邮箱" row hides its divider line.
 */
package com.sysatix.feature.invoicing.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemVerifyInformationBinding
import com.sysatix.entity.InvoicingVerifyBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.BigDecimalUtil

class DialogVerifyInformationAdapter : BaseAdapter<InvoicingVerifyBean>(R.layout.item_verify_information) {

    override fun convert(helper: BaseViewHolder, item: InvoicingVerifyBean?) {
        val tvTitle: TextView = helper.itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = helper.itemView.findViewById(R.id.tv_content)
        val line: View = helper.itemView.findViewById(R.id.information_line)
        val rlVerifyItem = helper.itemView

        // A null item leaves every view as it was. Each check sets its view in both branches, so a
        // recycled row never keeps the previous item's content format or divider visibility.
        item?.let {
            tvTitle.setText(it.title)
            if (item.title == "发票金额") {
                tvContent.setText(BigDecimalUtil.formatCurrencyWithSemicolon(item.content) + " 元")
            } else {
                tvContent.setText(item.content)
            }
           if (item.title == "电子邮箱") {
               line.visibility = View.GONE
           } else {
               line.visibility = View.VISIBLE
           }
        }

    }
}
