/*
 * Shows each refund log entry as one line of text. The row bound first gets the c_ff8d1a colour
 * and every later row gets c_222222.
 */
package com.sysatix.feature.mall

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.entity.resbody.Item
import com.sysatix.feature.common.adapter.BaseAdapter

class LogAdapter : BaseAdapter<Item>(
    R.layout.item_mall_refund_log
) {
    /**
     * Counts whether the first row has been bound. It is never reset, so any later bind, including
     * a rebind of the top row, uses c_222222.
     */
    var i = 0
    override fun convert(helper: BaseViewHolder, item: Item?) {
        if (i == 0) {
            helper.itemView.findViewById<TextView>(R.id.tv_refund_log).setTextColor(GolfApplication.appContext.resources.getColor(R.color.c_ff8d1a))
            i++
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_refund_log).setTextColor(GolfApplication.appContext.resources.getColor(R.color.c_222222))
        }
        // Builds target, '于', created_at and operate_action in that order. A null item or field
        // appears as the text "null".
        helper.itemView.findViewById<TextView>(R.id.tv_refund_log).text = "${item?.target}" + '于' + "${item?.created_at}${item?.operate_action}了售后申请;"
    }
}
