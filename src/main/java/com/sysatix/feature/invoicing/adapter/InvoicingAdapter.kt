/*
 * Binds invoicing order rows: order time, name, completion time and the amount, split across
 * tvAmount and tvAmountEnd by two different BigDecimalUtil calls. The titleType code picks the
 * label pair shown before the name and the time. The checkbox mirrors the item's isSelectedOrder
 * flag, and a row tap is forwarded to the adapter's item click listener.
 */
package com.sysatix.feature.invoicing.adapter

import android.widget.TextView

import com.sysatix.R
import com.sysatix.databinding.ItemInvoicingCommonBinding
import com.sysatix.entity.InvoicingBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.BigDecimalUtil
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.TMCheckBox
import com.chad.library.adapter.base.BaseViewHolder

class InvoicingAdapter: BaseAdapter<InvoicingBean>(R.layout.item_invoicing_common) {

    override fun convert(helper: BaseViewHolder, item: InvoicingBean?) {
        val tvOrderTime: TextView = helper.getView(R.id.tvOrderTime)
        val tvSetMealName: TextView = helper.getView(R.id.tvSetMealName)
        val tvGoTime: TextView = helper.getView(R.id.tvGoTime)
        val tvAmount: TextView = helper.getView(R.id.tvAmount)
        val tvTitleType: TextView = helper.getView(R.id.tvTitleType)
        val tvTitleTypeTime: TextView = helper.getView(R.id.tvTitleTypeTime)
        val tvAmountEnd: TextView = helper.getView(R.id.tvAmountEnd)
        val cbReason: TMCheckBox = helper.getView(R.id.cb_reason)
        val clInvoicingCommon = helper.itemView

        item?.let {
            tvOrderTime.setText("下单时间：" + item.created_at)
            tvSetMealName.setText(item.name)
            tvGoTime.setText(TimeUtils.dateInvoicingFormatDate(item.completed_at))
            tvAmount.setText(BigDecimalUtil.formatStartSubstring(item.amount))

            // Only codes 8, 11 and 3 set the labels; any other titleType leaves both label views
            // with whatever text they already hold.
            when(item.titleType) {
                // 场馆
                8 -> {
                    tvTitleType.setText("场馆名称：")
                    tvTitleTypeTime.setText("练球时间：")
                }
                // 套餐
                11 -> {
                    tvTitleType.setText("套餐名称：")
                    tvTitleTypeTime.setText("出行时间：")
                }
                // 球场
                3 -> {
                    tvTitleType.setText("球场名称：")
                    tvTitleTypeTime.setText("开球时间：")
                }
            }

            tvAmountEnd.setText(BigDecimalUtil.formatSubstring(item.amount))
            // The box state comes only from isSelectedOrder, so each bind restores it from the
            // item rather than from the row that was recycled.
            cbReason.isChecked = item.isSelectedOrder

            helper.itemView.setOnClickListener {
                // The listener is set again on every bind and reads bindingAdapterPosition at
                // click time; with no listener set, a tap does nothing.
                onItemClickListener?.onItemClick(this,helper.itemView, helper.bindingAdapterPosition)
            }
        }
    }

}
