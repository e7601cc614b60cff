/*
 * A RecyclerView adapter shows each time string as a checkable row and keeps a single selection.
 * Tapping a row stores its position, redraws the list and passes the string to bookTimeListener.
 * For today's list, a slot whose time is not after the current minute is disabled.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.utils.TimeUtils
import java.util.Calendar

class BookTimeAdapter(val context: Context, var timeList: List<String>, val isToday: Boolean, var bookTimeListener: ((String) -> Unit))
    : RecyclerView.Adapter<RVHolder>() {

    /**
     * -1 matches no position, so no row is checked until one is tapped.
     */
    var selectPosition = -1

    override fun onCreateViewHolder(view: ViewGroup, position: Int): RVHolder {
        return RVHolder(context, view, R.layout.item_book_time)
    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val range = timeList[holder.bindingAdapterPosition]
        holder.itemView.findViewById<CheckedTextView>(R.id.tv_time).run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The redraw happens on the next layout pass, so the selectPosition assigned
                    // after this call is what the rows see.
                    notifyDataSetChanged()
                    selectPosition = position
                    bookTimeListener.invoke(range)
                }
            }))
            this.text = range

            if(isToday) {//只有是当日预约并且预约时间已过，不可点
                var preBookTime = TimeUtils.parseCalendar(range, "HH:mm")
                var curBookTime = TimeUtils.parseCalendar(TimeUtils.formatDate(Calendar.getInstance(), "HH:mm"), "HH:mm")
                val diff = preBookTime.compareTo(curBookTime)
                // Both sides are compared as HH:mm, so at 14:30 the slot "14:30" is disabled and
                // "14:31" is enabled.
                isEnabled = diff > 0
            }
            isChecked = selectPosition == position
        }


    }
}
