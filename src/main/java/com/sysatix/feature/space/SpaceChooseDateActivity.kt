/*
 * Shows a bottom-anchored date picker for booking a golf space and returns the chosen day as a
 * yyyy-MM-dd string. initIntentData reads the launch extras and computes a price query range
 * running from today to the last day of next month, and initData uses that range for its request.
 * When prices arrive, refreshDateList wraps them in one BookDrawInfo, which decides each cell's
 * price, badge, enabled state and selection in both month views. A tapped day must lie inside the
 * bookable window, must not be marked full or closed in the disabled map, and must be enabled;
 * only then is it set as the result and the activity finishes.
 */
package com.sysatix.feature.space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.BaseCalendarView
import com.sysatix.widget.BookDatePickCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * 高尔夫空间预约，选择时间
 */

class SpaceChooseDateActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_START_TEE_DATE = "start_tee_date"
        private const val BUNDLE_END_TEE_DATE = "end_tee_date"
        private const val BUNDLE_SELECTED_DATE = "selected_date"
        private const val BUNDLE_SPACE_ID = "space_id"
        private const val BUNDLE_DISABLE_DATES = "disable_dates"
        /**
         * Result extra key; the value is the picked day formatted as yyyy-MM-dd.
         */
        const val DATA_SELECTED_DATE = "select_book_selected_result"

        /**
         * Builds the launch intent. initIntentData reads every one of these extras with !! or a
         * non-null cast, so all must be present. The start and end dates are parsed as yyyy-MM-dd.
         * In disabledDates, status "1" means full and "2" means closed for maintenance.
         */
        fun getIntent(
            context: Context,
            spaceId: String,
            startTeeDate: String,
            endTeeDate: String,
            selectedDate: String,
            disabledDates: HashMap<String, String>
        ): Intent {
            return Intent(context, SpaceChooseDateActivity::class.java)
                .putExtra(BUNDLE_SPACE_ID, spaceId)
                .putExtra(BUNDLE_START_TEE_DATE, startTeeDate)
                .putExtra(BUNDLE_END_TEE_DATE, endTeeDate)
                .putExtra(BUNDLE_SELECTED_DATE, selectedDate)
                .putExtra(BUNDLE_DISABLE_DATES, disabledDates)
        }
    }

    /**
     * Inclusive lower and upper bounds of the bookable window, compared against each tapped day.
     */
    private lateinit var mStartAvailableTeeDate: Calendar
    private lateinit var mEndAvailableTeeDate: Calendar
    /**
     * Maps a yyyy-MM-dd day to a status code; days absent from the map pass this check.
     */
    private lateinit var mDisableDates: HashMap<String, String>
    private var spaceId: String = ""
    /**
     * Matched as an exact string against each cell's yyyy-MM-dd text in BookDrawInfo.isSelected.
     */
    private var selectedTime: String = ""
    /**
     * Price query range computed in initIntentData and consumed by initData.
     */
    private var endPriceTime = ""
    private var startPriceTime = ""

    override fun getBaseTitle(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_book_time
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Stretches the window to full width at the dialog height limit and pins it to the bottom,
        // so the activity looks like a bottom sheet.
        window.attributes.apply {
            //设置宽度为整屏
            width = WindowManager.LayoutParams.MATCH_PARENT
            //获取最大高度
            height = ScreenUtils.getDialogMaxHeight(this@SpaceChooseDateActivity)
            //设置重力在底部
            gravity = Gravity.BOTTOM
            // Writing the modified attributes back through the setter is what applies them to the
            // window.
            window.attributes = this
        }

        findViewById<ImageView>(R.id.tv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit slides out with the bottom animation and no enter
        // animation.
        overridePendingTransition(
            0,
            R.anim.activity_bottom_out
        ) //退出动画
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        spaceId = intent.getStringExtra(BUNDLE_SPACE_ID)!!
        selectedTime = intent.getStringExtra(BUNDLE_SELECTED_DATE)!!
        // Calendar.add clamps an overflowing day. From the 31st of a month, adding one month lands
        // on the last day of a shorter next month, and the set call then moves to that month's
        // last day anyway. An exception here leaves both price times as empty strings.
        try {
            val calendar1 = Calendar.getInstance(TimeZone.getDefault())
            startPriceTime = simpleDateFormat.format(calendar1.time)
            //加1个月
            calendar1.add(Calendar.MONTH, 1)
            //设置为该月最后一天
            calendar1.set(
                Calendar.DATE,
                calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
            endPriceTime = simpleDateFormat.format(calendar1.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mStartAvailableTeeDate = TimeUtils.parseCalendar(
            intent.getStringExtra(BUNDLE_START_TEE_DATE)!!,
            "yyyy-MM-dd"
        )
        mEndAvailableTeeDate =
            TimeUtils.parseCalendar(intent.getStringExtra(BUNDLE_END_TEE_DATE)!!, "yyyy-MM-dd")
        // A missing extra makes this cast throw.
        mDisableDates =
            intent.getSerializableExtra(BUNDLE_DISABLE_DATES) as HashMap<String, String>
    }

    override fun initData() {
        super.initData()
        // Only a non-null response reaches refreshDateList. On failure or null, the calendars keep
        // no draw info and no click listener.
        sendHttpRequest(
            api.getGolfSpacePriceForCalendar(spaceId, startPriceTime, endPriceTime),
            object : AbstractRequestCallback<JsonObject>() {
                override fun onSuccess(res: JsonObject?, msg: String?) {
                    super.onSuccess(res, msg)
                    if (res != null) {
                        refreshDateList(res)
                    }
                }
            })
    }

    /**
     * The view reports a 1-based month, so it is shifted to Calendar's 0-based month. Time fields
     * are cleared so that comparisons against the window bounds depend only on the day. The checks
     * run in a fixed order, and the first that fails shows its message and stops: outside the
     * window, status "1", status "2", then not enabled.
     */
    private val calendarOnclickList =
        BaseCalendarView.OnDateClickListener { year, month, day, enable ->
            val selectCalendar = Calendar.getInstance()
            selectCalendar.set(year, month - 1, day)
            val clearedCalendar = TimeUtils.clearTime(selectCalendar)
            val formatSelectTime =
                TimeUtils.formatDate(clearedCalendar, "yyyy-MM-dd")

            // Both bounds are inclusive, so a tap on the start or end day passes.
            if (clearedCalendar
                    .compareTo(mStartAvailableTeeDate) < 0 || clearedCalendar
                    .compareTo(
                        mEndAvailableTeeDate
                    ) > 0
            ) {
                "该时段暂未开放预订，敬请谅解！".toast()
                return@OnDateClickListener
            }
            val date = formatSelectTime
            val dateStatus = mDisableDates[date]
            if ("1" == dateStatus) {
                "当天球位已满，请选择其他打球日期！".toast()
                return@OnDateClickListener
            }

            if ("2" == dateStatus) {
                "今日球会封场养护，请选择其他可预订日期，谢谢！".toast()
                return@OnDateClickListener
            }

            // enable comes from the view and mirrors BookDrawInfo.enable, so a day with no
            // positive minPrice is rejected here.
            if (!enable) {
                "当天球位已满，请选择其他打球日期".toast()
                return@OnDateClickListener
            }
            val result = Intent()
            result.putExtra(DATA_SELECTED_DATE, formatSelectTime)
            setResult(Activity.RESULT_OK, result)
            finish()
        }


    /**
     * 刷新日期列表UI
     */
    private fun refreshDateList(priceList: JsonObject) {
        // 设置日历绘制相关属性
        val bookDrawInfo =
            BookDrawInfo(
                priceList,
                selectedTime
            )
        //第一个月份
        findViewById<BookDatePickCalendarView>(R.id.v_this_month).setDrawInfo(bookDrawInfo)
        // Month labels are read from each view after its draw info is set.
        findViewById<TextView>(R.id.tv_this_month).text =
            findViewById<BookDatePickCalendarView>(R.id.v_this_month).yearAndMonth
        //第二个月份
        findViewById<BookDatePickCalendarView>(R.id.v_next_month).setDrawInfo(bookDrawInfo)
        findViewById<TextView>(R.id.tv_next_month).text =
            findViewById<BookDatePickCalendarView>(R.id.v_next_month).yearAndMonth
        // Both months share one listener, so both apply the same validation and result handling.
        findViewById<BookDatePickCalendarView>(R.id.v_this_month).setOnDateClickListener(
            calendarOnclickList
        )
        findViewById<BookDatePickCalendarView>(R.id.v_next_month).setOnDateClickListener(
            calendarOnclickList
        )
    }

    /**
     * Price data is the "prices" object, keyed by yyyy-MM-dd. Each entry may carry minPrice and
     * isSpecial. Every lookup tolerates a missing day.
     */
    private class BookDrawInfo(priceObject: JsonObject, val selectedTime: String) :
        BookDatePickCalendarView.AbstractDrawInfo() {
        val priceList: JsonObject? = priceObject.getAsJsonObject("prices")
        private val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")

        // 是否可以选择
        override fun enable(date: String): Boolean {
            return try {
                // Elvis binds tighter than >, so a missing day or minPrice becomes 0 and is
                // disabled. For example, minPrice 120 enables the day and 0 disables it. A
                // non-numeric value throws and also yields false.
                priceList?.getAsJsonObject(date)?.get("minPrice")?.asInt ?: 0 > 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        // 特惠标记
        override fun supText(date: String): String {
            try {
                val priceInfo: JsonObject? = priceList?.getAsJsonObject(date)
                if (priceInfo != null) {
                    // A missing isSpecial throws here; the catch below turns that into no badge.
                    val isSpecial = priceInfo.get("isSpecial").asString
                    if (StringConversionUtils.parseBoolean(isSpecial)) {
                        return "特惠"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        // 价格信息
        override fun subText(date: String): String {
            val minPrice = try {
                priceList?.getAsJsonObject(date)?.get("minPrice")?.asString
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // For example, "120" becomes "¥120", while "0" or a missing price shows nothing.
            return if (minPrice != null && StringConversionUtils.parseInt(minPrice) != 0) ("¥$minPrice") else {
                ""
            }
        }

        override fun isSelected(calendar: Calendar): Boolean {
            // Formats with the same yyyy-MM-dd pattern as selectedTime, so the strings match only
            // for the same day.
            val currentTime = simpleDateFormat.format(calendar.time)
            return selectedTime == currentTime
        }

    }
}
