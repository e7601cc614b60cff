/*
 * Renders cash vouchers with a selection checkbox and a collapsible list of numbered instructions.
 * The selection lives in selectedVoucherList, which the caller supplies and can replace. Only one
 * voucher's instructions can be open at once, and this is tracked by position in expandPosition.
 * When available is false every row is drawn greyed out without a checkbox.
 */
package com.sysatix.feature.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.TMCheckBox

class MallVoucherAdapter(
    var selectedVoucherList: ArrayList<CommonVoucherBean>,
    private var available: Boolean
) : BaseAdapter<CommonVoucherBean>(R.layout.item_cash_coupon) {

    /**
     * Set to true in init when any voucher passed in as selected reports isSpecialVoucher().
     */
    private var isSelectedSpecialVoucher = false
    /**
     * -1 means no row is expanded; otherwise it holds the adapter position whose instructions are
     * shown.
     */
    private var expandPosition = -1

    init {
        selectedVoucherList.forEach {
            if (it.isSpecialVoucher()) {
                isSelectedSpecialVoucher = true
            }
        }
        expandPosition = -1
    }

    /**
     * Because one int holds the open row, opening a row implicitly closes the previous one.
     */
    private fun isExpand(position: Int) = expandPosition == position

    /**
     * Membership uses CommonVoucherBean's equality, so a checkbox shows checked for any equal bean
     * in the list.
     */
    private fun isSelected(item: CommonVoucherBean) = selectedVoucherList.contains(item)

    private fun setInstruction(container: LinearLayout, data: ArrayList<String>) {
        // Clearing first keeps a recycled row from piling up old instruction lines.
        container.removeAllViews()
        data.forEachIndexed { index, s ->
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_simple_list, container, false)
            val tvIndicator = view.findViewById<TextView>(R.id.tv_indicator)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            // Lines are numbered from 1, e.g. two strings give "1." and "2." before their texts.
            tvIndicator.text = "${index + 1}."
            tvContent.text = s
            container.addView(view)
        }
    }

    override fun convert(helper: BaseViewHolder, data: CommonVoucherBean) {
        helper.itemView.apply {
            val voucherId = data.id
            val length = voucherId.length
            // Shows only the last four characters, e.g. an id "AB123456" shows "No.3456"; an id
            // shorter than four characters makes substring throw.
            findViewById<TextView>(R.id.tv_voucher_id).text =
                "No." + voucherId.substring(length - 4, length)
            findViewById<TextView>(R.id.tv_voucher_price).text =
                SpanUtils().setFontProportion(0.5f).append(data.price).create()
            findViewById<TextView>(R.id.tv_voucher_title).text = data.label
            // expire_date must match yyyy-MM-dd and is reshown as yyyy.MM.dd before the suffix.
            findViewById<TextView>(R.id.tv_voucher_limit_time).text =
                "${TimeUtils.formatDate(TimeUtils.parseDate(data.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd")}到期"
            findViewById<TextView>(R.id.tv_condition_price).text = data.getConditionPriceText()
            val llInstruction = findViewById<LinearLayout>(R.id.ll_instruction)
            setInstruction(llInstruction, data.instruction)
            // The same expanded check drives both the panel visibility and the up or down arrow on
            // the instruction text.
            findViewById<LinearLayout>(R.id.ll_instruction_root).visibility =
                if (isExpand(helper.bindingAdapterPosition)) View.VISIBLE else View.GONE
            findViewById<TMCheckBox>(R.id.cb_use).isChecked = isSelected(data)
            findViewById<TextView>(R.id.tv_instruction).setCompoundDrawablesWithIntrinsicBounds(
                0 //左
                , 0 // 上
                , if (isExpand(helper.bindingAdapterPosition)) {
                    R.mipmap.ic_circle_arrow_up
                } else {
                    R.mipmap.ic_circle_arrow_down
                } // 右
                , 0 // 下
            )
            findViewById<TextView>(R.id.tv_instruction).setOnClickListener(
                DotOnclickListener.getDotOnclickListener {
                    // Tapping the open row sets -1 to close it, and tapping another row opens that
                    // row instead. e.g. with row 2 open, tapping row 5 gives 5, and the full
                    // refresh then closes row 2.
                    expandPosition = if (isExpand(helper.bindingAdapterPosition)) {
                        -1
                    } else {
                        helper.bindingAdapterPosition
                    }
                    notifyDataSetChanged()
                }
            )
            // available is only set in the constructor, so every row of one adapter is styled
            // alike.
            if (!available) {
                findViewById<TMCheckBox>(R.id.cb_use).visibility = View.GONE
                val color = ContextCompat.getColor(mContext, R.color.c_grey)
                findViewById<TextView>(R.id.tv_voucher_price).setTextColor(color)
                findViewById<TextView>(R.id.tv_condition_price).setTextColor(color)
                findViewById<TextView>(R.id.tv_voucher_title).setTextColor(color)
                findViewById<TextView>(R.id.tv_yuan).setTextColor(color)
            }
        }
    }
}
