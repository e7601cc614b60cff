/*
 * Shows promotion messages grouped under date headings: each map key is a time in milliseconds
 * that becomes one row, and its list of messages fills a nested list inside that row. Binding a
 * row builds a fresh PromotionMessageAdapter for that group. Its clicks and long clicks go to the
 * single OnMessageClickListener set on this outer adapter. Opening a valid unread message marks it
 * read, saves it and redraws only that inner row.
 */
package com.sysatix.feature.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.ActivityMessage
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.TimeUtils
import kotlinx.android.synthetic.main.item_promotion_group.view.*
import java.text.SimpleDateFormat
import java.util.Date

class PromotionMessageGroupAdapter(private var mContext: Context, private var data: Map<Long, List<ActivityMessage>>) : RecyclerView.Adapter<RVHolder>() {

    private val simpleDateFormat: SimpleDateFormat by lazy {
        TimeUtils.getSafeDateFormat("MM月dd日 HH:mm")
    }

    private var onMessageClickListener: OnMessageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(mContext, parent, R.layout.item_promotion_group)
    }

    override fun getItemCount(): Int {
        return data.keys.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        holder.itemView.run {
            // Rows follow the map's key iteration order, so position 2 shows the third key the map
            // yields.
            val date = data.keys.elementAt(position)
            tv_date.text = simpleDateFormat.format(Date(date))
            PromotionMessageAdapter().apply {
                setNewData(this@PromotionMessageGroupAdapter.data[date])
                // itemPosition counts within this date's group list, not across the outer date
                // rows, and that same index is passed on to onClick.
                setOnItemClickListener { _, _, itemPosition ->
                    val message = getItem(itemPosition)!!
                    if (message.isValid()){
                        onMessageClickListener?.onClick(itemPosition, message)
                        // Mark the message as read once it has been opened
                        if (!message.isRead) {
                            this.data[itemPosition].set_read("T")
                            message.set_read("T")
                            message.save()
                            notifyItemChanged(itemPosition)
                        }
                    }
                }
                setOnItemLongClickListener { _, _, position ->
                    onMessageClickListener?.onLongClick(getItem(position)!!)
                    true
                }
                rv_activity_message.layoutManager = LinearLayoutManager(mContext)
                rv_activity_message.adapter = this
            }
            // Views are recycled, so every row after the first must reset its padding to zero;
            // only the topmost heading keeps the 16dp top gap.
            if (position == 0){
                tv_date.setPadding(0,SizeUtils.dp2px(16f),0,0)
            }else{
                tv_date.setPadding(0,0,0,0)
            }
        }
    }

    fun setOnMessageClickListener(listener: OnMessageClickListener) {
        onMessageClickListener = listener
    }

    interface OnMessageClickListener {
        fun onClick(position: Int, activityMessage: ActivityMessage) {}
        fun onLongClick(activityMessage: ActivityMessage) {}
    }
}
