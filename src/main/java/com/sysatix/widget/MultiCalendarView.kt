/*
 * A vertical RecyclerView with one DatePickCalendarView row per month. The month list and a shared
 * RangeDrawInfo are its only state, and each setter swaps them and rebinds every row. setDuration
 * builds the months through monthsBetween. setSelectedDate can scroll to the selected month only
 * once those months exist. Each bound cell forwards its date clicks to the single listener and
 * drops the cell's fourth argument.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendars one under the other, from the month of the start date to the month of the end
 * date (dates as yyyy-MM-dd). Only days from start to end can be picked; the selected day is
 * marked. The click listener gets the year, the month (1-12) and the day.
 */
class MultiCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var months: List<Calendar> = emptyList()
    /**
     * Each setter builds a new RangeDrawInfo that carries the other fields over, so setDuration
     * keeps the selection and setSelectedDate keeps the range.
     */
    private var drawInfo = RangeDrawInfo("", "", "")
    private var dateClickListener: ((Int, Int, Int) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    fun setDuration(startDate: String, endDate: String) {
        months = monthsBetween(startDate, endDate)
        drawInfo = RangeDrawInfo(startDate, endDate, drawInfo.selected)
        adapter?.notifyDataSetChanged()
    }

    fun setSelectedDate(selectedDate: String) {
        drawInfo = RangeDrawInfo(drawInfo.start, drawInfo.end, selectedDate)
        adapter?.notifyDataSetChanged()
        // Opens on the month of the selected day.
        val index = months.indexOfFirst { format(it).startsWith(selectedDate.take(7)) }
        // take(7) is the yyyy-MM part, matched against each month's first day. Index 0 needs no
        // scroll, and -1 (no match) leaves the list where it is.
        if (index > 0) scrollToPosition(index)
    }

    fun setDateClickListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        dateClickListener = listener
    }

    /**
     * Days are compared as yyyy-MM-dd text, which sorts like the dates themselves.
     */
    class RangeDrawInfo(val start: String, val end: String, val selected: String) : DatePickCalendarView.DrawInfo {
        override fun enable(year: Int, month: Int, date: Int): Boolean {
            val day = dateText(year, month, date)
            // Both ends are inclusive. Zero-padded, fixed-width text sorts like the date itself:
            // month "09" sorts before "10", where "9" would not.
            return day >= start && day <= end
        }

        override fun subText(year: Int, month: Int, date: Int): String = ""

        override fun isSelected(cal: Calendar): Boolean = format(cal) == selected
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MonthHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_view, parent, false))

        override fun getItemCount() = months.size

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            // The cell gets a clone, so anything it does to its calendar cannot shift the month
            // kept in months.
            holder.calendar.setCalendar(months[position].clone() as Calendar)
            holder.calendar.setDrawInfo(drawInfo)
            holder.calendar.setOnDateClickListener { year, month, day, _ -> dateClickListener?.invoke(year, month, day) }
            holder.monthInfo.text = holder.calendar.yearAndMonth
        }
    }

    private class MonthHolder(itemView: View) : ViewHolder(itemView) {
        val monthInfo: TextView = itemView.findViewById(R.id.tv_month_info)!!
        val calendar: DatePickCalendarView = itemView.findViewById(R.id.view_calendar)!!
    }

    companion object {
        private fun format(cal: Calendar): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)

        /** month is 1-12. */
        fun dateText(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

        /**
         * The first day of each month from startDate's month to endDate's month; empty when either
         * date cannot be read or the end is before the start.
         */
        fun monthsBetween(startDate: String, endDate: String): List<Calendar> {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            try {
                // Unreadable text throws ParseException, which ends in the empty list.
                start.time = parser.parse(startDate)!!
                end.time = parser.parse(endDate)!!
            } catch (e: Exception) {
                return emptyList()
            }
            // Starting from day 1 keeps every entry a first-of-month, so a late start day such as
            // the 31st is never clipped when a month is added.
            start.set(Calendar.DAY_OF_MONTH, 1)
            val result = ArrayList<Calendar>()
            // Months are compared as year * 12 + the zero-based month, ignoring days. A start in
            // the 11th month of year Y and an end in the 2nd month of Y + 1 give Y*12+10 through
            // Y*12+13, four entries. An end before the start fails at once, giving an empty list.
            while (start.get(Calendar.YEAR) * 12 + start.get(Calendar.MONTH) <=
                end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH)) {
                // Each entry is a copy, because start keeps moving.
                result.add(start.clone() as Calendar)
                start.add(Calendar.MONTH, 1)
            }
            return result
        }
    }
}
