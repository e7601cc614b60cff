/*
 * Binds voucher rows that can no longer be used (used, expired or unavailable) and lets the user
 * expand one row at a time to read its instructions. The constructor's type picks the card
 * background and margins, and for unavailable vouchers the expiry-only date text. Every row shows
 * the voucher's count, the short number, its terms, its dates and its price. expandPosition is the
 * only state shared across rows: a tap on a row changes it and rebinds the whole list, so each row
 * redraws its instruction list and arrow from it.
 */
package com.sysatix.feature.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils

/**
 * 不可用优惠券
 */
class VoucherDisableAdapter(private val type: Int = TYPE_USED) :
    BaseAdapter<CommonVoucherBean>(R.layout.item_voucher_disalble) {

    companion object {
        /**
         * 已过期
         */
        const val TYPE_EXPIRED = 1

        /**
         * 已使用
         */
        const val TYPE_USED = 0

        /**
         * 不可用
         */
        const val TYPE_UNAVAILABLE = 2
    }

    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed; at most one
     * row is open at a time.
     */
    private var expandPosition = -1

    override fun convert(helper: BaseViewHolder, dataBean: CommonVoucherBean) {

        helper.itemView.apply {

            // TYPE_USED has no branch here, so used vouchers keep the background the item layout
            // declares.
            when (type) {
                TYPE_UNAVAILABLE -> {
                    // Only unavailable vouchers get 3dp top and bottom margins; the other types
                    // keep the margins from the layout.
                    val llVoucherRoot = rootView.layoutParams as RecyclerView.LayoutParams
                    llVoucherRoot.topMargin = getDp(3)
                    llVoucherRoot.bottomMargin = getDp(3)

                    val tvVoucherInfo = helper.getView<TextView>(R.id.tv_limit).layoutParams

                    // A grouped voucher (qty above 1) gets a different background and a narrower
                    // limit text, 144dp instead of 176dp, which leaves room for the count badge
                    // shown below.
                    if (dataBean.qty > 1) {
                        findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.mipmap.bg_voucher_mall_unavailable)
                        tvVoucherInfo.width = getDp(144)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.mipmap.bg_voucher_mall_common)
                        tvVoucherInfo.width = getDp(176)
                    }
                }
                TYPE_EXPIRED -> {
                    findViewById<LinearLayout>(R.id.ll_bg).setBackgroundResource(R.mipmap.bg_voucher_disabled)
                }
            }

            // 玩派玩乐券数量
            findViewById<ConstraintLayout>(R.id.cl_voucher_cnt).show(dataBean.qty > 1)
            // The count is capped at two digits, and tv_plus marks the overflow: qty 150 shows
            // "99" with the plus sign, qty 7 shows "7" without it.
            findViewById<TextView>(R.id.tv_group_cnt).text = if (dataBean.qty > 99) "99" else dataBean.qty.toString()
            findViewById<TextView>(R.id.tv_plus).show(dataBean.qty > 99)

            // 编号
            val length = dataBean.id.length
            // Shows the last four characters of the id, so "10023456" becomes "No.3456"; the id
            // must have at least four characters for substring to succeed.
            val id = dataBean.id.substring(length - 4, length)
            helper.setText(R.id.tv_id, "No.$id")

            // 优惠券信息
            helper.setText(R.id.tv_condition, dataBean.getConditionPriceText())
            helper.setText(R.id.tv_title, dataBean.getApplicableRuleText())
            helper.setText(R.id.tv_limit, dataBean.label)
            // 有效期
            val startDate = TimeUtils.formatDate(TimeUtils.parseDate(dataBean.start_date, "yyyy-MM-dd"), "yyyy.MM.dd")
            // Both dates arrive as yyyy-MM-dd and are shown as yyyy.MM.dd, so "2023-01-05" becomes
            // "2023.01.05".
            val endDate = TimeUtils.formatDate(TimeUtils.parseDate(dataBean.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd")
            // Unavailable vouchers show only the end date with the expiry suffix, and the other
            // types show the whole range "start-end".
            helper.setText(R.id.tv_valid_date, if (type == TYPE_UNAVAILABLE) "$endDate" + "到期" else "$startDate-$endDate")
            // 价格
            helper.setText(R.id.tv_price, SpanUtils().append(mContext.resources.getText(R.string.symbol_rmb))
                .setFontProportion(0.4F).append(dataBean.price).create())
            // 优惠券状态
            val ivStatus = helper.getView<View>(R.id.iv_status)
            // 使用方法
            val llInstruction = helper.getView<LinearLayout>(R.id.ll_instruction)
            // 使用说明、使用须知
            val lineInstrution = helper.getView<View>(R.id.ll_instruction_line)

            // Visibility is set on every bind rather than only on tap, because recycled views
            // would otherwise keep another row's expanded state.
            llInstruction.visibility = if (isExpand(helper.bindingAdapterPosition)) View.VISIBLE else View.GONE

            // 展示并赋值使用说明、使用须知以及内容列表
            setInstruction(llInstruction, dataBean.instruction)
            // 使用说明、使用须知箭头
            findViewById<TextView>(R.id.tv_instruction).setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isExpand(helper.bindingAdapterPosition)) R.mipmap.ic_voucher_arrow_up else R.mipmap.ic_voucher_arrow_down, 0)

            // 切换展开状态
            setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Tapping the open row closes it (-1), and tapping any other row opens that one.
                // notifyDataSetChanged then rebinds all rows, so the row that was open before also
                // collapses.
                expandPosition = if (isExpand(helper.bindingAdapterPosition)) -1 else helper.bindingAdapterPosition
                notifyDataSetChanged()
            })
        }
    }

    /**
     * 是否展开
     */
    private fun isExpand(position: Int): Boolean {
        return expandPosition == position
    }

    /**
     * 设置使用说明、使用须知
     */
    private fun setInstruction(parent: LinearLayout, data: java.util.ArrayList<String>) {
        // Clears the rows left by a previous bind before adding new ones, so a recycled container
        // never shows duplicate lines.
        parent.removeAllViews()
        // Adds one numbered row per string, starting from "1."; an empty list leaves the container
        // empty.
        data.forEachIndexed { index, content ->
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_simple_list, parent, false)
            itemView.findViewById<TextView>(R.id.tv_indicator).text = "${index + 1}."
            itemView.findViewById<TextView>(R.id.tv_content).text = content
            parent.addView(itemView)
        }
    }
}
