/*
 * Renders order tracking steps as rows of title, assignee and time text. The row at position 0 is
 * styled apart from the rest in the dark colour and bold. Every later row is grey and regular.
 */
package com.sysatix.feature.common.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.isNotEmpty
import com.sysatix.core.extension.show
import com.sysatix.entity.OrderTrackBean
import kotlinx.android.synthetic.main.item_order_track.view.*

class TrackAdapter : BaseAdapter<OrderTrackBean.OrderTrackingBean>(R.layout.item_order_track) {

    private var mIsTour = false


    fun setIsTour(value: Boolean) {
        mIsTour = value
    }

    override fun convert(helper: BaseViewHolder, data: OrderTrackBean.OrderTrackingBean?) {
        helper.getView<TextView>(R.id.tv_assignee).run {
            var color = ContextCompat.getColor(mContext, R.color.c_grey)
            // Position 0 picks the dark colour, which is then applied to all three texts of that
            // row.
            val isFirst = helper.bindingAdapterPosition == 0
            if (isFirst) color = ContextCompat.getColor(mContext, R.color.c_dark)

            // The indents go into the shown texts only, so a rebind of the same row indents them
            // once again from the bean's own values. Titles containing 【 skip the indent.
            val time = "  " + data!!.time
            var titleText = data.title_text
            if (!titleText.contains("【"))
                titleText = "  " + titleText

            with(helper) {
                setTextColor(R.id.tv_title_text, color)
                setText(R.id.tv_title_text, titleText)
                setTextColor(R.id.tv_assignee, color)
                setText(R.id.tv_assignee, "  受理人：${data.assignee}")
                // this@run is the assignee TextView; show gets whether the assignee is non-empty,
                // so an empty assignee does not leave a bare label.
                this@run.show(data.assignee.isNotEmpty())
                setTextColor(R.id.tv_content_date, color)
                setText(R.id.tv_content_date, time)
            }

            helper.itemView.run {
                // Both branches set all three paints because rows are recycled; without the else,
                // a reused first-row view would keep its bold text.
                if (isFirst) {
                    tv_title_text.paint.isFakeBoldText = true
                    tv_content_date.paint.isFakeBoldText = true
                    tv_assignee.paint.isFakeBoldText = true
                } else {
                    tv_title_text.paint.isFakeBoldText = false
                    tv_content_date.paint.isFakeBoldText = false
                    tv_assignee.paint.isFakeBoldText = false
                }
            }
        }
    }
}
