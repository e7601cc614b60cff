/*
 * Shows a strip of `mItemCount` consecutive days, starting at `mStartCalendar`. Each cell shows
 * the weekday, the MM-dd date and a price label looked up by its yyyy-MM-dd key. Selection is
 * tracked as that date string. Tapping a cell selects it, rebinds every cell so the highlight
 * moves, and then reports the position to the listener. In DATE_SPACE mode a tap is refused with a
 * toast when the date is outside the tee range, is disabled with type "1" or "2", or its label
 * reads "满位". `setTeeDate` and `setDisabledDate` do not refresh the view, so they take effect at
 * the next rebind, for example one triggered by `setPriceCalendar` or `setSelectedDate`.
 */
package com.sysatix.feature.golfrange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.toast
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.entity.CalendarPriceItem
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils

import java.math.BigDecimal
import java.util.Calendar

class DateSelectAdapter(private val mDateType: Int? = DATE_GOLF_RANGE) : RecyclerView.Adapter<RVHolder>() {
    private lateinit var mContext: Context
    /**
     * Fixed at 4 here. Together with the cap in `getStartCalendar`, the last cell falls no later
     * than the last day of next month.
     */
    private var mItemCount = 4// 显示的日期数
    /**
     * Holds a yyyy-MM-dd string that is compared with each cell's date. An empty value matches no
     * cell.
     */
    private var mSelectedDate = ""// 选择的日期
    private var mStartCalendar = Calendar.getInstance()// 开始日期
    /**
     * Maps yyyy-MM-dd keys to prices. A missing key or a price that is not above zero makes the
     * cell show a status label instead of a price.
     */
    private var mPriceCalendar = HashMap<String, CalendarPriceItem>()// 价格
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Maps yyyy-MM-dd keys to codes: "1" means full, "2" means closed and "3" means not open. It
     * stays null until `setDisabledDate` is called, and while null the checks that use it are
     * skipped.
     */
    private var mDisabledDates: HashMap<String, String>? = null
    /**
     * Both ends of the range are set together by `setTeeDate`, so only the start is null-checked
     * before the end is unwrapped. While they are null, every date counts as in range.
     */
    private var mStartAvailableTeeDate: Calendar? = null
    private var mEndAvailableTeeDate: Calendar? = null

    override fun getItemCount(): Int {
        return mItemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_space_date, parent,false)
        return RVHolder(view)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The start calendar is cloned so that adding the position offset does not move the shared
        // start date for the other cells.
        val calendar = mStartCalendar.clone() as Calendar
        calendar.add(Calendar.DAY_OF_YEAR, position)

        val tv_week = holder.itemView.findViewById<TextView>(R.id.tv_week)
        val tv_date = holder.itemView.findViewById<TextView>(R.id.tv_date)
        val tv_price = holder.itemView.findViewById<TextView>(R.id.tv_price)

        tv_week.text = TimeUtils.getWeek(calendar.time)
        tv_date.text = TimeUtils.formatDate(calendar, "MM-dd")

        val dateStr = TimeUtils.formatDate(calendar, "yyyy-MM-dd")
        val isSelect = dateStr == mSelectedDate
        tv_week.isSelected = isSelect
        tv_date.isSelected = isSelect

        // The click handler runs at tap time. It reads the price label that this same bind writes
        // further down.
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            if (mDateType == DATE_SPACE) {
                //不在这个时间段内，提示该时间段未开放预订
                val selectDate = TimeUtils.parseCalendar(dateStr, "yyyy-MM-dd")

                // Both ends of the range are inclusive: a date equal to the start or to the end
                // passes the check.
                if (null != mStartAvailableTeeDate && (selectDate > mEndAvailableTeeDate!! || selectDate < mStartAvailableTeeDate!!)) {
                    "该时段暂未开放预订，敬请谅解！".toast()
                    return@getDotOnclickListener
                }

                // Only codes "1" and "2" stop the tap here. Other codes go on to the label check
                // below.
                if (null != mDisabledDates && mDisabledDates!!.containsKey(dateStr)) {
                    val dateType = mDisabledDates!![dateStr]
                    if ("1" == dateType) {
                        "当天球位已满，请选择其他打球日期！".toast()
                        return@getDotOnclickListener
                    } else if ("2" == dateType) {
                        "今日球会封场养护，请选择其他可预订日期，谢谢！".toast()
                        return@getDotOnclickListener
                    }
                }
                val price = tv_price.text
                // This catches dates with no positive price that fell back to the "满位" label. Such
                // dates cannot be selected even when they are not in the disabled map.
                if (price == "满位") {
                    "当天球位已满，请选择其他打球日期！".toast()
                    return@getDotOnclickListener
                }
            }
            // The selection is stored first, and the view refreshed, before the listener is
            // called, so the listener sees the new value through `getSelectedDate`.
            mSelectedDate = dateStr
            notifyDataSetChanged()
            mOnItemClickListener?.onItemClick(this, v, position)
        })

        holder.itemView.isSelected = isSelect
        // 处理价格显示
        val calendarPrice = mPriceCalendar[dateStr]
        // A price is shown only when its parsed `minPrice` is strictly above zero. A price of 0
        // falls through to the status labels.
        if (calendarPrice != null && StringConversionUtils.parseBigDecimal(calendarPrice.minPrice).compareTo(
                BigDecimal.ZERO) > 0) {
            tv_price.text = PriceFormatHelper.formatNormalPrice(calendarPrice.minPrice)
        } else {
            // In DATE_GOLF_RANGE mode every date without a positive price reads "不可订" but stays
            // tappable.
            if (mDateType == DATE_SPACE) {
                //不在这个时间段内，显示未开放
                val selectDate = TimeUtils.parseCalendar(dateStr, "yyyy-MM-dd")

                if (null != mStartAvailableTeeDate && (selectDate > mEndAvailableTeeDate!! || selectDate < mStartAvailableTeeDate!!)) {
                        tv_price.text = "未开放"
                } else {
                    if (null != mDisabledDates && mDisabledDates!!.containsKey(dateStr)) {
                        val dateType = mDisabledDates!![dateStr]
                        when (dateType) {
                            "1" -> {
                                tv_price.text = "满位"
                            }
                            "2" -> {
                                tv_price.text = "封场"
                            }
                            "3" -> {
                                tv_price.text = "未开放"
                            }
                            else -> {
                                tv_price.text = "满位"
                            }
                        }
                    } else {
                        // A date with no price and no disabled entry counts as full.
                        tv_price.text = "满位"
                    }
                }
            } else {
                tv_price.text = "不可订"
            }
        }
        tv_price.isSelected = isSelect
    }

    /**
     * 设置选择的日期
     */
    fun setSelectedDate(date: String) {
        mSelectedDate = date
        // The strip is moved so that it starts at the chosen date, within the cap described below.
        mStartCalendar = getStartCalendar(date)
        notifyDataSetChanged()
    }

    /**
     * 处理开始日期（不晚于下个月最后一天的前3天）
     */
    private fun getStartCalendar(date: String): Calendar {
        // The cap is three days before the last day of next month, so four cells end on that last
        // day. Example: in May a request for June 30 starts at June 27 and shows June 27 to June
        // 30. `after` compares full instants, and the cap keeps the current time of day.
        val cal = TimeUtils.parseCalendar(date, "yyyy-MM-dd")
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, 1)
        now.set(Calendar.DAY_OF_MONTH, now.getActualMaximum(Calendar.DATE) - 3)
        return if (cal.after(now)) now else cal
    }

    /**
     * 获取选中的日期
     */
    fun getSelectedDate(): String {
        return mSelectedDate
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    fun setPriceCalendar(prices: HashMap<String, CalendarPriceItem>) {
        this.mPriceCalendar = prices
        notifyDataSetChanged()
    }

    /**
     * 设置不可用的日期
     */
    fun setDisabledDate(disabledDates: HashMap<String, String>) {
        // This does not refresh the view. The map applies at the next rebind.
        this.mDisabledDates = disabledDates
    }

    /**
     * 设置可预约的tee日期范围
     */
    fun setTeeDate(startAvailableTeeDate: Calendar, endAvailableTeeDate: Calendar) {
        // The view is not refreshed here either. Both ends must be set, because the range checks
        // unwrap the end whenever the start is not null.
        this.mStartAvailableTeeDate = startAvailableTeeDate
        this.mEndAvailableTeeDate = endAvailableTeeDate
    }

    companion object {
        const val DATE_GOLF_RANGE = 1 //打球日期
        const val DATE_SPACE = 2      //预定时间
    }
}
