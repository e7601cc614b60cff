/*
 * Draws one step of a horizontal refund progress indicator, made of a left and a right connector
 * line, an icon and a label. A step whose active value parses true is drawn as done. The first
 * step whose active is exactly "F", captured when the adapter is built, is drawn as current. All
 * other steps are drawn gray. The outer ends of the first and last step hide their lines.
 */
package com.sysatix.feature.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.entity.RefundProcessItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.StringConversionUtils

class MallRefundProcessAdapter(
    data: ArrayList<RefundProcessItem>
) : BaseAdapter<RefundProcessItem>(R.layout.item_refund_process, data) {

    /**
     * Found once at construction, so later changes to the data do not move the current step. It is
     * compared by equality in convert.
     */
    private var active = data.firstOrNull { it.active == "F" }

    override fun convert(helper: BaseViewHolder, item: RefundProcessItem?) {
        // With four steps, position 0 hides its left line and position 3 hides its right line, so
        // the chain has no loose ends.
        helper.setVisible(R.id.v_line_left, helper.bindingAdapterPosition != 0)
        helper.setVisible(R.id.v_line_right, helper.bindingAdapterPosition != data.size - 1)
        when {
            // The done check runs first, so an item only gets current styling if its active value
            // does not parse true.
            StringConversionUtils.parseBoolean(item!!.active) -> {
                helper.setBackgroundRes(R.id.v_line_left, R.color.c_f98929)
                helper.setImageResource(R.id.iv_process, R.mipmap.ic_refund_process_ok)
                helper.setBackgroundRes(R.id.v_line_right, R.color.c_f98929)
                helper.setTextColor(R.id.tv_process, mContext.getCompatColor(R.color.c_dark))
            }
            active == item -> {
                helper.setBackgroundRes(R.id.v_line_left, R.color.c_f98929)
                helper.setBackgroundRes(R.id.v_line_right, R.color.process_gray)
                helper.setImageResource(R.id.iv_process, R.mipmap.ic_refund_ongoing)
                helper.setTextColor(R.id.tv_process, mContext.getCompatColor(R.color.c_f98929))
            }
            else -> {
                helper.setImageResource(R.id.iv_process, R.mipmap.ic_refund_process_not_start)
                helper.setBackgroundRes(R.id.v_line_right, R.color.process_gray)
                helper.setBackgroundRes(R.id.v_line_left, R.color.process_gray)
                helper.setTextColor(R.id.tv_process, mContext.getCompatColor(R.color.c_light_dark))
            }
        }
        helper.setText(R.id.tv_process, item.state)
    }
}
