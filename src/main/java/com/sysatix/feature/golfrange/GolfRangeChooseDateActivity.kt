/*
 * Activity shown as a bottom sheet for picking a booking date from two calendar views.
 * initIntentData reads the range id and the current date, and sets the price query window from
 * today to the last day of next month. initData loads the price calendar for that window. On
 * success, refreshDateList gives both calendar views the same BookDrawInfo and attaches the click
 * listener. A click on a date the view reports as selectable returns it as yyyy-MM-dd with
 * RESULT_OK; any other click shows a toast.
 */
package com.sysatix.feature.golfrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.GolfRangePriceCalendarResBody
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.BaseCalendarView
import com.sysatix.widget.BookDatePickCalendarView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class GolfRangeChooseDateActivity : BaseActivity() {
    companion object {


        private const val SELECT_BOOK_ID = "select_book_id"
        private const val SELECT_BOOK_SELECTED = "select_book_selected"
        const val DATA_SELECTED_DATE = "select_book_selected_result"


        /**
         * The chosen date is returned through setResult under DATA_SELECTED_DATE, so callers
         * should start this for a result.
         */
        fun getIntent(context: Context, golfRangeId: String, selectedDate: String): Intent {
            return Intent(context, GolfRangeChooseDateActivity::class.java)
                    .putExtra(SELECT_BOOK_ID, golfRangeId)
                    .putExtra(SELECT_BOOK_SELECTED, selectedDate)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_book_time

    override fun getBaseTitle(): Int = -1

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Sets full width, the shared dialog height and bottom gravity so the activity sits like a
        // bottom sheet.
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ScreenUtils.getDialogMaxHeight(this)
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Every exit, including the one after returning a result, uses the slide-down animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_bottom_out)
    }


    /**
     * month arrives 1-based and is lowered for Calendar, so month 3 becomes index 2, March.
     */
    private val calendarOnclickList = BaseCalendarView.OnDateClickListener { year, month, day, isSelected ->
        if (isSelected) {
            val intent = Intent()
            val result = Calendar.getInstance().apply { set(year, month - 1, day) }
            intent.putExtra(DATA_SELECTED_DATE, TimeUtils.formatDate(result, "yyyy-MM-dd"))
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            "该时段打位已满，暂无法预订".toast()
        }
    }


    /** 球场ID */
    private var spaceId = ""
    /** 已选中的日期，格式为yyyy-MM-dd */
    private var selectedTime = ""
    /** 价格查询的时间段 */
    private var endPriceTime = ""
    /**
     * Both bounds are yyyy-MM-dd strings; they stay empty if the date computation below throws.
     */
    private var startPriceTime = ""


    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        spaceId = intent.getStringExtra(SELECT_BOOK_ID) ?: ""
        selectedTime = intent.getStringExtra(SELECT_BOOK_SELECTED) ?: ""

        try {
            val c = Calendar.getInstance(TimeZone.getDefault())
            startPriceTime = sdf.format(c.time)
            // 下个月的最后一天
            c.add(Calendar.MONTH, 1)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            // 查询最后日期的价格
            endPriceTime = sdf.format(c.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        super.initData()
        val observable = api.golfRangePriceCalendar(spaceId, startPriceTime, endPriceTime)
        sendHttpRequest(observable, object : AbstractRequestCallback<GolfRangePriceCalendarResBody>() {
            override fun onSuccess(res: GolfRangePriceCalendarResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // A null body leaves both calendars without draw info and without click listeners.
                res?.let { refreshDateList(it) }
            }
        })

    }

    private fun refreshDateList(priceList: GolfRangePriceCalendarResBody) {
        val info = BookDrawInfo(priceList, selectedTime)
        findViewById<BookDatePickCalendarView>(R.id.v_this_month).setDrawInfo(info)
        findViewById<TextView>(R.id.tv_this_month).text = findViewById<BookDatePickCalendarView>(R.id.v_this_month).getYearAndMonth()
        findViewById<BookDatePickCalendarView>(R.id.v_next_month).setDrawInfo(info)
        findViewById<TextView>(R.id.tv_next_month).text = findViewById<BookDatePickCalendarView>(R.id.v_next_month).getYearAndMonth()

        // Listeners are attached only after prices arrive.
        findViewById<BookDatePickCalendarView>(R.id.v_this_month).setOnDateClickListener(calendarOnclickList)
        findViewById<BookDatePickCalendarView>(R.id.v_next_month).setOnDateClickListener(calendarOnclickList)

    }

    /**
     * Each callback looks up the date's yyyy-MM-dd key in the prices map; a date with no entry is
     * treated as price zero.
     */
    private class BookDrawInfo(priceObject: GolfRangePriceCalendarResBody, val selectedTime: String) : BookDatePickCalendarView.AbstractDrawInfo() {
        private val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val priceList = priceObject.prices

        /**
         * compareTo ignores scale, so the date is enabled only when minPrice is strictly above
         * zero.
         */
        override fun enable(date: String): Boolean {
            return (priceList[date]?.let { StringConversionUtils.parseBigDecimal(it.minPrice) } ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0
        }

        override fun supText(date: String): String {
            // Shows the 特惠 tag only when isSpecial parses to true; a missing entry gives an empty
            // tag.
            return if (priceList[date]?.let { StringConversionUtils.parseBoolean(it.isSpecial) } == true) "特惠" else ""
        }

        override fun subText(date: String): String {
            val price = priceList[date]?.let { StringConversionUtils.parseBigDecimal(it.minPrice) } ?: BigDecimal.ZERO
            return if (price == BigDecimal.ZERO) "" else PriceFormatHelper.formatNormalPrice(price).toString()
        }

        /**
         * Highlights only the day that equals the date passed in through the intent.
         */
        override fun isSelected(calendar: Calendar): Boolean {
            return selectedTime == simpleDateFormat.format(calendar.time)
        }
    }


}
