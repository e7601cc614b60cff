/*
 * Shows a fixed strip of five consecutive days with the weekday, the MM-dd date and the lowest
 * price for each day. Setting selectedDate moves the strip's first day and marks that date as
 * selected. The strip's first day is held in mStartCalendar. Each bound row takes a copy of it and
 * adds its position in days. Tapping a row changes only the selection and then tells the listener.
 * Prices come from setPriceCalendar, keyed by yyyy-MM-dd strings.
 */
package com.sysatix.feature.golfrange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.entity.CalendarPriceItem
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.math.BigDecimal
import java.util.Calendar

/**
 * 时间选择的adapter
 *
 */
class GolfRangeDateAdapter : RecyclerView.Adapter<RVHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mSelectedDate: String = ""
    private var mPriceCalendar = hashMapOf<String, CalendarPriceItem>()
    private lateinit var mContext: Context
    private var mStartCalendar: Calendar = Calendar.getInstance()

    /**
     * The setter moves the window so that it starts at the new date, clamped by getStartCalendar.
     * A tap only changes mSelectedDate, so the window stays where it is.
     */
    var selectedDate: String
        get() {
            return mSelectedDate
        }
        set(value) {
            mSelectedDate = value
            mStartCalendar = getStartCalendar(mSelectedDate)
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_golf_range_date, parent, false)
        return RVHolder(itemView)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The shared start calendar is cloned so that adding days here does not shift it for other
        // rows.
        val current = mStartCalendar.clone() as Calendar
        current.add(Calendar.DATE, position)

        val tvWeek = holder.itemView.findViewById<TextView>(R.id.tv_week)
        val tvDate = holder.itemView.findViewById<TextView>(R.id.tv_date)
        val tvPrice = holder.itemView.findViewById<TextView>(R.id.tv_price)

        tvWeek.text = TimeUtils.getWeek(current.time)
        tvDate.text = TimeUtils.formatDate(current, "MM-dd")

        val itemDate = TimeUtils.formatDate(current, "yyyy-MM-dd")

        // Before any date is set, the window starts at the current moment and no row matches, so
        // nothing is shown as selected.
        val selected = (itemDate == mSelectedDate)

        tvWeek.isSelected = selected
        tvWeek.paint.isFakeBoldText = selected

        tvDate.isSelected = selected
        tvDate.paint.isFakeBoldText = selected

        // The position is captured when the row is bound; notifyDataSetChanged rebinds every row,
        // so the captured value stays current.
        holder.itemView.setOnClickListener {
            mSelectedDate = itemDate
            notifyDataSetChanged()
            mOnItemClickListener?.onItemClick(this, it, position)
        }

        holder.itemView.isSelected = selected

        val item = mPriceCalendar[itemDate]
        // A date with no entry, or with a minimum price of zero or less, shows the not-bookable
        // label instead of a price.
        if (item != null && StringConversionUtils.parseBigDecimal(item.minPrice) > BigDecimal.ZERO) {
            tvPrice.text = PriceFormatHelper.formatNormalPrice(item.minPrice)
        } else {
            tvPrice.text = "不可订"
        }
        tvPrice.isSelected = selected
        tvPrice.paint.isFakeBoldText = selected
    }

    /**
     * 生成时间列表起始的日期
     */
    private fun getStartCalendar(startDate: String): Calendar {
        // The start is clamped so that the five days never pass the end of next month. For
        // example, on 10 Jan, next month's latest start is 28 − 4 = 24, so any later date starts
        // the strip on 24 Feb and shows 24–28 Feb.
        var calendar = TimeUtils.parseCalendar(startDate, "yyyy-MM-dd")
        val oneMonthLater = Calendar.getInstance()
        oneMonthLater.add(Calendar.MONTH, 1)
        oneMonthLater.set(Calendar.DATE, oneMonthLater.getActualMaximum(Calendar.DATE) - 4)
        if (calendar.after(oneMonthLater)) {
            calendar = oneMonthLater
        }
        return calendar
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    fun setPriceCalendar(priceCalendar: HashMap<String, CalendarPriceItem>) {
        mPriceCalendar = priceCalendar
        notifyDataSetChanged()
    }

    /**
     * The count is fixed at five, which matches the "- 4" offset in getStartCalendar.
     */
    override fun getItemCount(): Int = 5
}
