/*
 * Fills each message row with its content, date and title, shows an unread marker driven by the
 * is_read string, and gives only the last row a 16dp bottom margin so the list ends with spacing.
 */
package com.sysatix.feature.common.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.AccountMessage
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.StringConversionUtils

class AccountMessageAdapter : BaseAdapter<AccountMessage>(R.layout.item_account_message) {


    override fun convert(helper: BaseViewHolder, data: AccountMessage?) {

        val tvMessageTitle = helper.getView<TextView>(R.id.tv_message_title)
        val tvMessageDate = helper.getView<TextView>(R.id.tv_message_date)
        val tvMessageType = helper.getView<TextView>(R.id.tv_message_type)

        // A null item skips all binding, so the row keeps whatever its views already held.
        data?.apply {
            val itemView = helper.itemView

            tvMessageTitle.text = content
            tvMessageDate.text = created_at
            tvMessageType.text = title

            val isRead = StringConversionUtils.parseBoolean(is_read)
            // The unread marker is shown only while the message is not read.
            val unreadVisibility = !isRead
            helper.setGone(R.id.iv_message_unread, unreadVisibility)
            val layoutParams = itemView.layoutParams
            val params = layoutParams as RecyclerView.LayoutParams
            // Other rows get their margin reset to 0 because a recycled view may still carry the
            // 16dp from an earlier last-row binding.
            if (helper.bindingAdapterPosition == itemCount - 1) {
                //说明是最后一个，设定下边距
                params.bottomMargin = SizeUtils.dp2px(16F)
            } else {
                //不是最后一个，下边距设为0
                params.bottomMargin = 0
            }
            itemView.layoutParams = params
        }
    }
}
