/*
 * Shows a centred dialog with year, month and day wheels whose choices are bounded by a start and
 * end date passed in the fragment arguments. After the view exists, intWidget reads the bounds,
 * the initial date and the DateType, wires the cancel and confirm buttons, and calls setPicker.
 * setPicker fills each wheel's NumericWheelAdapter and then installs year and month listeners. On
 * each scroll, those listeners rebuild the month and day adapters through setReDay. The listeners
 * share currentYear, startMonth, endMonth, startDay and endDay, so those fields must be settled
 * before setPicker runs. Confirming reports the selected wheel values to the SelectTimeListener.
 */
package com.sysatix.feature.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.TimeUtils
import java.util.Calendar

/**
 * Create instances through getInstance: intWidget calls requireArguments, which throws if no
 * arguments Bundle was set.
 */
class GolfSelectTimeDialog : DialogFragment() {

    // 是否是 YEAR_MONTH, YEAR, YEAR_MONTH_DAY选择,默认YEAR
    private var type = DateType.YEAR
    // 当前的年变量,只要用于判断是否是闰年
    private var currentYear = 0
    /**
     * Range bounds start at these defaults, and intWidget overwrites any of them whose key is
     * present in the arguments. Months and days here are 1-based calendar numbers.
     */
    private var startYear = DEFAULT_START_YEAR
    private var endYear = DEFAULT_END_YEAR
    private var startMonth = DEFAULT_START_MONTH
    private var endMonth = DEFAULT_END_MONTH
    private var startDay = DEFAULT_START_DAY
    /**
     * setPicker can lower endDay to the length of the initial month, and the listeners then keep
     * using the lowered value.
     */
    private var endDay = DEFAULT_END_DAY

    /**
     * Read once in intWidget, so changes only take effect if made before the view is created.
     */
    var lineSpacingMultiplier = 1.6f
    private var selectTimeListener: SelectTimeListener? = null

    /**
     * With no listener set, confirming just dismisses the dialog.
     */
    fun setSelectTimeListener(selectTimeListener: SelectTimeListener) {
        this.selectTimeListener = selectTimeListener
    }

    /**
     * Stored in the arguments by ordinal and restored with values()[ordinal], so reordering these
     * constants changes which type old Bundles select.
     */
    enum class DateType {
        /** 年  */
        YEAR,
        /** 年和月  */
        YEAR_MONTH,
        /** 年、月、日  */
        YEAR_MONTH_DAY
    }

    fun interface SelectTimeListener {
        /**
         * month and day are the numbers shown on the wheels (month 1 to 12), unlike
         * BUNDLE_DEFAULT_MONTH, which is read 0-based.
         */
        fun onSelected(year: Int, month: Int, day: Int)
    }

    /**
     * Shorter overload that always uses the same tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the TM_Dialog theme to the dialog this fragment creates.
        setStyle(STYLE_NORMAL, R.style.TM_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_golf_select_time, container, false)
        // The dialog already exists when a DialogFragment shown as a dialog reaches onCreateView,
        // so the window can be resized here before layout.
        val dialog = dialog!!
        val window = dialog.window!!
        // Removing the decor padding lets MATCH_PARENT width reach the screen edges; height wraps
        // the wheels and the dialog stays centred.
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        // Called here rather than in onCreateView because intWidget and setPicker look up every
        // widget through requireView().
        intWidget()
    }

    private fun intWidget() {
        // A missing BUNDLE_SELECT_TYPE key reads as 0, which selects YEAR.
        val arguments = requireArguments()
        //判断是否是YEAR_MONTH还是YEAR_MONTH_DAY
        type = DateType.values()[arguments.getInt(BUNDLE_SELECT_TYPE)]
        // Supplies today's year, month and day when the arguments give no defaults.
        val dates = Calendar.getInstance()
        requireView().findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                dismissAllowingStateLoss()
            }))
        requireView().findViewById<TextView>(R.id.tv_yes)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                // Wheel indexes are converted back to calendar numbers. When the first year is
                // selected (index 0), the month wheel starts at startMonth, so that offset is
                // added. In every later year, the month wheel starts at 1.
                dismissAllowingStateLoss()
                //如果是起始年
                if (requireView().findViewById<WheelView>(R.id.wv_year).currentItem == 0) {
                    // Day offset: the first month of the first year starts at startDay, so with
                    // startDay 10, index 2 gives day 12. Any other month starts at 1.
                    if (selectTimeListener != null) {
                        selectTimeListener!!.onSelected(
                            requireView().findViewById<WheelView>(R.id.wv_year).currentItem + startYear,
                            requireView().findViewById<WheelView>(R.id.wv_month).currentItem + startMonth,
                            requireView().findViewById<WheelView>(R.id.wv_day).currentItem +
                                if (requireView().findViewById<WheelView>(R.id.wv_month).currentItem == 0) startDay else 1
                        )
                    }
                } else {
                    // Year, month and day are read even for YEAR or YEAR_MONTH. The hidden wheels
                    // still hold the items setPicker gave them.
                    if (selectTimeListener != null) {
                        selectTimeListener!!.onSelected(
                            requireView().findViewById<WheelView>(R.id.wv_year).currentItem + startYear,
                            requireView().findViewById<WheelView>(R.id.wv_month).currentItem + 1,
                            requireView().findViewById<WheelView>(R.id.wv_day).currentItem + 1
                        )
                    }
                }
            }))
        // The same spacing is applied to all three wheels so their rows line up.
        requireView().findViewById<WheelView>(R.id.wv_year).setLineSpacingMultiplier(lineSpacingMultiplier)
        requireView().findViewById<WheelView>(R.id.wv_month).setLineSpacingMultiplier(lineSpacingMultiplier)
        requireView().findViewById<WheelView>(R.id.wv_day).setLineSpacingMultiplier(lineSpacingMultiplier)
        // Also sets text size and label mode, so it must run before the adapters are assigned in
        // setPicker.
        setLabels("年", "月", "日")
        //设置可以选择的时间范围
        if (arguments.containsKey(BUNDLE_START_YEAR)) {
            // Bounds must be read before setPicker, which builds every adapter from these fields.
            startYear = arguments.getInt(BUNDLE_START_YEAR)
        }
        if (arguments.containsKey(BUNDLE_END_YEAR)) {
            endYear = arguments.getInt(BUNDLE_END_YEAR)
        }
        if (arguments.containsKey(BUNDLE_START_MONTH)) {
            startMonth = arguments.getInt(BUNDLE_START_MONTH)
        }
        if (arguments.containsKey(BUNDLE_END_MONTH)) {
            endMonth = arguments.getInt(BUNDLE_END_MONTH)
        }
        if (arguments.containsKey(BUNDLE_START_DAY)) {
            startDay = arguments.getInt(BUNDLE_START_DAY)
        }
        if (arguments.containsKey(BUNDLE_END_DAY)) {
            endDay = arguments.getInt(BUNDLE_END_DAY)
        }
        // The initial date should lie inside the range, because setPicker derives wheel indexes by
        // subtracting the start values.
        val defaultYear = arguments.getInt(BUNDLE_DEFAULT_YEAR, dates[Calendar.YEAR])
        // The month default is 0-based, matching Calendar.MONTH, so callers pass 4 for May.
        val defaultMonth = arguments.getInt(BUNDLE_DEFAULT_MONTH, dates[Calendar.MONTH])
        val defaultDay = arguments.getInt(BUNDLE_DEFAULT_DAY, dates[Calendar.DAY_OF_MONTH])
        // Adapters and listeners are installed in this single call; nothing rebuilds them
        // afterwards except the listeners themselves.
        setPicker(defaultYear, defaultMonth, defaultDay)
    }

    /**
     * month is 0-based here, so checks use month + 1. The method picks month and day adapters by
     * whether the initial date falls in the range's first or last year and month. It then sets
     * each wheel's starting index and attaches the scroll listeners.
     */
    private fun setPicker(year: Int, month: Int, day: Int) {
        /*
     * @description
     *
     * 判断大小月及是否闰年,用来确定"日"的数据
     *
     * @param year
     * @param month
     * @param day
     */
        val list_big: List<String> = ArrayList(
            listOf(
                "1",
                "3",
                "5",
                "7",
                "8",
                "10",
                "12"
            )
        )
        // February appears in neither list, so the final branches treat it using the leap-year
        // check.
        val list_little: List<String> = ArrayList(
            listOf(
                "4",
                "6",
                "9",
                "11"
            )
        )
        // The month listener uses currentYear to decide which month bounds apply, so it starts at
        // the initial year.
        currentYear = year
        // 是否为闰年
        val yearLen = TimeUtils.isLeapYear(year)
        // 年
        requireView().findViewById<WheelView>(R.id.wv_year).setAdapter(NumericWheelAdapter(startYear, endYear)) // 设置"年"的显示数据
        // Index is the offset from startYear: with a range from 2016, year 2024 selects index 8.
        requireView().findViewById<WheelView>(R.id.wv_year).currentItem = year - startYear // 初始化时显示的数据
        requireView().findViewById<WheelView>(R.id.wv_year).setGravity(Gravity.CENTER)
        // 月
        if (startYear == endYear) {
            // 开始的年等于终止的年
            requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(startMonth, endMonth))
            // The adapter begins at startMonth, so 0-based month 4 (May) with startMonth 3 gives
            // index 2, which displays 5.
            requireView().findViewById<WheelView>(R.id.wv_month).currentItem = month + 1 - startMonth
        } else if (year == startYear) {
            // 起始日期的月份控制
            requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(startMonth, 12))
            requireView().findViewById<WheelView>(R.id.wv_month).currentItem = month + 1 - startMonth
        } else if (year == endYear) {
            // 终止日期的月份控制
            requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(1, endMonth))
            // This adapter begins at 1, so the 0-based month is already the index.
            requireView().findViewById<WheelView>(R.id.wv_month).currentItem = month
        } else {
            requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(1, 12))
            requireView().findViewById<WheelView>(R.id.wv_month).currentItem = month
        }
        requireView().findViewById<WheelView>(R.id.wv_month).setGravity(Gravity.CENTER)
        // 日
        if (startYear == endYear && startMonth == endMonth) {
            // Whole range is a single month: days run from startDay to endDay, capped at that
            // month's length.
            if (list_big.contains((month + 1).toString())) {
                // The cap writes back into endDay, so later setReDay calls see at most 31.
                endDay = if (endDay > 31) 31 else endDay
                requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, endDay))
            } else if (list_little.contains((month + 1).toString())) {
                endDay = if (endDay > 30) 30 else endDay
                requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, endDay))
            } else {
                // 闰年
                if (yearLen) {
                    endDay = if (endDay > 29) 29 else endDay
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, endDay))
                } else {
                    endDay = if (endDay > 28) 28 else endDay
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, endDay))
                }
            }
            // The adapter starts at startDay, so day 15 with startDay 10 is index 5.
            requireView().findViewById<WheelView>(R.id.wv_day).currentItem = day - startDay
        } else {
            // First month of the range: days start at startDay and run to the full month length.
            if (year == startYear && month + 1 == startMonth) {
                if (list_big.contains((month + 1).toString())) {
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, 31))
                } else if (list_little.contains((month + 1).toString())) {
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, 30))
                } else {
                    if (yearLen) {
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, 29))
                    } else {
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startDay, 28))
                    }
                }
                requireView().findViewById<WheelView>(R.id.wv_day).currentItem = day - startDay
            } else if (year == endYear && month + 1 == endMonth) {
                // Last month of the range: days run from 1 to endDay, with endDay capped to the
                // month length.
                if (list_big.contains((month + 1).toString())) {
                    endDay = if (endDay > 31) 31 else endDay
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, endDay))
                } else if (list_little.contains((month + 1).toString())) {
                    endDay = if (endDay > 30) 30 else endDay
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, endDay))
                } else {
                    if (yearLen) {
                        endDay = if (endDay > 29) 29 else endDay
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, endDay))
                    } else {
                        endDay = if (endDay > 28) 28 else endDay
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, endDay))
                    }
                }
                // Adapters starting at 1 give index day - 1.
                requireView().findViewById<WheelView>(R.id.wv_day).currentItem = day - 1
            } else {
                // Any other month offers its full length: 31, 30, 29 or 28 days.
                if (list_big.contains((month + 1).toString())) {
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, 31))
                } else if (list_little.contains((month + 1).toString())) {
                    requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, 30))
                } else {
                    if (yearLen) {
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, 29))
                    } else {
                        requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(1, 28))
                    }
                }
                requireView().findViewById<WheelView>(R.id.wv_day).currentItem = day - 1
            }
        }
        requireView().findViewById<WheelView>(R.id.wv_day).setGravity(Gravity.CENTER)

        // 添加"年"监听
        val wheelListener_year = OnItemSelectedListener { index ->
            val year_num = index + startYear
            // Keeps the year used by the month listener in step with the year wheel.
            currentYear = year_num
            // 判断大小月及是否闰年,用来确定"日"的数据
            val month_num = requireView().findViewById<WheelView>(R.id.wv_month).currentItem
            if (startYear == endYear) { // 开始的年等于终止的年
                requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(startMonth, endMonth))
                // 防止日期在拖动的时候超过单月最大日期,导致崩溃
                var monthNum = month_num
                // The new month adapter may be shorter than the old one. For example, index 9 no
                // longer fits a 1..5 list, so the index is pulled back to the last item (4).
                if (monthNum > requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1) {
                    monthNum = requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1
                    requireView().findViewById<WheelView>(R.id.wv_month).currentItem = monthNum
                }
                // Turns the index back into a calendar month by adding the adapter's first value.
                monthNum += startMonth
                // Day bounds depend on whether the chosen month is the range's first month, its
                // last, or both.
                if (startMonth == endMonth) { // 同年的开始月等于终止月
                    setReDay(year_num, monthNum, startDay, endDay, list_big, list_little)
                } else if (monthNum == startMonth) { // 任意时间年的开始月
                    setReDay(year_num, monthNum, startDay, 31, list_big, list_little)
                } else {
                    setReDay(year_num, monthNum, 1, 31, list_big, list_little)
                }
            } else if (year_num == startYear) { // 起始日期的月份控制
                requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(startMonth, 12))
                var monthNum = month_num
                if (monthNum > requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1) {
                    monthNum = requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1
                    requireView().findViewById<WheelView>(R.id.wv_month).currentItem = monthNum
                }
                monthNum += startMonth
                if (monthNum == startMonth) {
                    setReDay(year_num, monthNum, startDay, 31, list_big, list_little)
                } else {
                    setReDay(year_num, monthNum, 1, 31, list_big, list_little)
                }
            } else if (year_num == endYear) { // 终止日期的月份控制
                requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(1, endMonth))
                var monthNum = month_num
                if (monthNum > requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1) {
                    monthNum = requireView().findViewById<WheelView>(R.id.wv_month).adapter.itemsCount - 1
                    requireView().findViewById<WheelView>(R.id.wv_month).currentItem = monthNum
                }
                monthNum += 1
                if (monthNum == endMonth) {
                    setReDay(year_num, monthNum, 1, endDay, list_big, list_little)
                } else {
                    setReDay(year_num, monthNum, 1, 31, list_big, list_little)
                }
            } else {
                // In a middle year all twelve months are offered, so the current month index stays
                // valid without clamping.
                requireView().findViewById<WheelView>(R.id.wv_month).setAdapter(NumericWheelAdapter(1, 12))
                setReDay(year_num, requireView().findViewById<WheelView>(R.id.wv_month).currentItem + 1, 1, 31, list_big, list_little)
            }
        }
        // 添加"月"监听
        val wheelListener_month = OnItemSelectedListener { index ->
            val month_num = index + 1
            // Maps the month index back to a calendar month using the adapter layout for
            // currentYear. The start year's adapter begins at startMonth, and the others begin at
            // 1. The method then calls setReDay with bounds for that month.
            if (startYear == endYear) {
                // For example, startMonth 3 and index 2 give newMonth 5.
                val newMonth = startMonth + month_num - 1
                if (startMonth == endMonth) {
                    setReDay(currentYear, newMonth, startDay, endDay, list_big, list_little)
                } else if (startMonth == newMonth) {
                    setReDay(currentYear, newMonth, startDay, 31, list_big, list_little)
                } else if (endMonth == newMonth) {
                    setReDay(currentYear, newMonth, 1, endDay, list_big, list_little)
                } else {
                    setReDay(currentYear, newMonth, 1, 31, list_big, list_little)
                }
            } else if (currentYear == startYear) {
                val newMonth = startMonth + month_num - 1
                if (newMonth == startMonth) {
                    setReDay(currentYear, newMonth, startDay, 31, list_big, list_little)
                } else {
                    setReDay(currentYear, newMonth, 1, 31, list_big, list_little)
                }
            } else if (currentYear == endYear) {
                // In the end year the adapter starts at 1, so month_num equals the calendar month
                // compared with endMonth.
                if (month_num == endMonth) {
                    setReDay(currentYear, requireView().findViewById<WheelView>(R.id.wv_month).currentItem + 1, 1, endDay, list_big, list_little)
                } else {
                    setReDay(currentYear, requireView().findViewById<WheelView>(R.id.wv_month).currentItem + 1, 1, 31, list_big, list_little)
                }
            } else {
                // Middle year: full 1..31 bounds, which setReDay caps to the month's real length.
                setReDay(currentYear, month_num, 1, 31, list_big, list_little)
            }
        }
        // Only visibility changes with the type; all three adapters were already set above.
        when (type) {
            DateType.YEAR_MONTH -> requireView().findViewById<WheelView>(R.id.wv_day).visibility = View.GONE
            DateType.YEAR -> {
                requireView().findViewById<WheelView>(R.id.wv_month).visibility = View.GONE
                requireView().findViewById<WheelView>(R.id.wv_day).visibility = View.GONE
            }
            else -> {}
        }
        // Listeners are attached last, after all three wheels have adapters, because they read the
        // month and day adapters.
        requireView().findViewById<WheelView>(R.id.wv_year).setOnItemSelectedListener(wheelListener_year)
        requireView().findViewById<WheelView>(R.id.wv_month).setOnItemSelectedListener(wheelListener_month)
    }

    /**
     * 设置天数
     */
    private fun setReDay(yearNum: Int, monthNum: Int, startD: Int, endD: Int, listBig: List<String>, listLittle: List<String>) {
        // The old day index is saved so it can be kept if it still fits the new adapter.
        val indexDay = requireView().findViewById<WheelView>(R.id.wv_day).currentItem
        // endD is an upper limit that is then capped to the month's length. Passing 31 therefore
        // means "to month end".
        val selectedMonthMaxDay: Int = endD
        val isLeapYearTemp = TimeUtils.isLeapYear(yearNum)
        if (listBig.contains(monthNum.toString())) {
            val endD = if (selectedMonthMaxDay > 31) 31 else selectedMonthMaxDay
            requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startD, endD))
        } else if (listLittle.contains(monthNum.toString())) {
            val endD = if (selectedMonthMaxDay > 30) 30 else selectedMonthMaxDay
            requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startD, endD))
        } else {
            if (isLeapYearTemp) {
                val endD = if (selectedMonthMaxDay > 29) 29 else selectedMonthMaxDay
                requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startD, endD))
            } else {
                val endD = if (selectedMonthMaxDay > 28) 28 else selectedMonthMaxDay
                requireView().findViewById<WheelView>(R.id.wv_day).setAdapter(NumericWheelAdapter(startD, endD))
            }
        }
        // Keeps the selection valid when the new month is shorter. For example, index 30 (the
        // 31st) in a 28-day February becomes index 27, the 28th.
        if (indexDay > requireView().findViewById<WheelView>(R.id.wv_day).adapter.itemsCount - 1) {
            requireView().findViewById<WheelView>(R.id.wv_day).currentItem = requireView().findViewById<WheelView>(R.id.wv_day).adapter.itemsCount - 1
        }
    }

    /**
     * Applies the same non-centred label mode and 18 text size to every wheel, then the unit
     * suffix for each. A null label clears it.
     */
    private fun setLabels(labelYear: String?, labelMonth: String?, labelDay: String?) {
        requireView().findViewById<WheelView>(R.id.wv_year).isCenterLabel(false) //是否只显示中间的label
        requireView().findViewById<WheelView>(R.id.wv_month).isCenterLabel(false) //是否只显示中间的label
        requireView().findViewById<WheelView>(R.id.wv_day).isCenterLabel(false) //是否只显示中间的label
        requireView().findViewById<WheelView>(R.id.wv_year).setTextSize(18f)
        requireView().findViewById<WheelView>(R.id.wv_month).setTextSize(18f)
        requireView().findViewById<WheelView>(R.id.wv_day).setTextSize(18f)
        if (labelYear != null) {
            requireView().findViewById<WheelView>(R.id.wv_year).setLabel(labelYear)
        } else {
            requireView().findViewById<WheelView>(R.id.wv_year).setLabel("")
        }
        if (labelMonth != null) {
            requireView().findViewById<WheelView>(R.id.wv_month).setLabel(labelMonth)
        } else {
            requireView().findViewById<WheelView>(R.id.wv_month).setLabel("")
        }
        if (labelDay != null) {
            requireView().findViewById<WheelView>(R.id.wv_day).setLabel(labelDay)
        } else {
            requireView().findViewById<WheelView>(R.id.wv_day).setLabel("")
        }
    }

    /**
     * Reports hiding to DotFragmentManager only when the fragment is marked visible to the user.
     */
    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    /**
     * Mirrors onPause: reports showing only when the fragment is marked visible to the user.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    /**
     * Hint changes are reported only while resumed. Before that, onResume reports them instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    companion object {
        /**
         * Public argument keys that callers put into the Bundle passed to getInstance. Years are
         * absolute; start and end months and days are 1-based.
         */
        const val BUNDLE_START_YEAR = "bundle_start_year"
        const val BUNDLE_END_YEAR = "bundle_end_year"
        const val BUNDLE_START_MONTH = "bundle_start_month"
        const val BUNDLE_END_MONTH = "bundle_end_month"
        const val BUNDLE_START_DAY = "bundle_start_day"
        const val BUNDLE_END_DAY = "bundle_end_day"
        const val BUNDLE_DEFAULT_YEAR = "bundle_default_year"
        const val BUNDLE_DEFAULT_MONTH = "bundle_default_month"
        const val BUNDLE_DEFAULT_DAY = "bundle_default_day"
        private const val BUNDLE_SELECT_TYPE = "bundle_select_type"
        /**
         * Used only when the matching BUNDLE_START or BUNDLE_END key is absent.
         */
        private const val DEFAULT_START_YEAR = 2016
        private const val DEFAULT_END_YEAR = 2046
        private const val DEFAULT_START_MONTH = 1
        private const val DEFAULT_END_MONTH = 12
        private const val DEFAULT_START_DAY = 1
        private const val DEFAULT_END_DAY = 31

        /**
         * The given Bundle becomes the fragment's arguments and gains the type ordinal. The
         * caller's object is changed in place.
         */
        @JvmStatic
        fun getInstance(type: DateType, defaultTime: Bundle): GolfSelectTimeDialog {
            val dialog = GolfSelectTimeDialog()
            defaultTime.putInt(BUNDLE_SELECT_TYPE, type.ordinal)
            dialog.arguments = defaultTime
            return dialog
        }
    }
}
