/*
 * Tests GolfRangeDetailActivity by opening range 301 and checking its detail and the first prices.
 * It then picks this month's last day on GolfRangeChooseDateActivity by touching where that day is
 * drawn, and checks that prices are asked again for that date. Finally it opens the introduction.
 * The date screen is built by hand from the intent the detail started for a result. Its result is
 * fed back with receiveResult, because Robolectric does not run the two screens together. The last
 * day is worked out from the real calendar, so the test holds whatever day it runs.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A range's page shows its detail and the first bookable day's prices, then this month's last day's; its introduction shows the facilities. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GolfRangeDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheRangeItsPricesAndItsIntroduction() {
        // All four replies are loaded before setup; the page asks for its detail, calendar, price
        // list and trend as it opens.
        api.sample("golf_range_details", "golf_range-price_calendar", "golf_range-price_list", "golf_range_trend")
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeDetailActivity::class.java).putExtra("id", "301")
        val activity = Robolectric.buildActivity(GolfRangeDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil {
            api.shownTexts(activity).containsAll(listOf("深圳湾练习场", "深圳市南山区滨海大道3001号", "时段  08:00-12:00"))
        })
        // The first bookable day's price list must already have been requested before another date
        // is picked.
        assertTrue(api.requests.any { it.startsWith("golf_range-price_list") })

        // this month's last day (today or later, whatever the day of the run) is picked on the first calendar
        tapText(activity, "更多日期")
        // Moves a calendar to this month's last day; in a 30-day month DAY_OF_MONTH becomes 30.
        val thisMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        val last = thisMonth.get(Calendar.DAY_OF_MONTH)
        // Formats the day as yyyy-MM-dd, the key the calendar reply uses and the value later
        // expected in date=.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(thisMonth.time)
        // The calendar reply is swapped after the detail has loaded but before the date screen is
        // built. This way the date screen sees only the last day as priced.
        api.replies["golf_range-price_calendar"] = """{"res":"success","data":{"prices":{"$day":{"minPrice":"58","isSpecial":"F"}}}}"""
        // The detail started the date screen for a result; the same intent is needed again for
        // receiveResult.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val dates = Robolectric.buildActivity(GolfRangeChooseDateActivity::class.java, asked).setup().get()
        // The heading for the current month must show before its grid is used.
        api.assertShows(dates, "${thisMonth.get(Calendar.YEAR)}年${thisMonth.get(Calendar.MONTH) + 1}月")
        val month = dates.findViewById<View>(R.id.v_this_month)
        // Drawing once into an offscreen bitmap lets the month view draw itself at its laid-out
        // size before it is touched.
        month.draw(Canvas(Bitmap.createBitmap(month.width, month.height, Bitmap.Config.ARGB_8888))) // as the screen draws it
        // apply moves thisMonth back to day 1 and leaves it there, which the row count below
        // relies on. With a Sunday-first grid, if the 1st is a Wednesday (DAY_OF_WEEK 4) and the
        // month has 30 days, the last day is at index 4 + 30 - 2 = 32, that is row 4, column 4.
        val cell = thisMonth.apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) + last - 2 // the last day's place in the grid
        // This is the number of grid rows, rounded up. It counts the blanks before the 1st plus
        // the days; for the example above, (3 + 30 + 6) / 7 = 5.
        val rows = (thisMonth.get(Calendar.DAY_OF_WEEK) - 1 + last + 6) / 7
        // Both coordinates are the centre of the cell: the column and row plus one half, scaled by
        // cell width and height.
        val x = (cell % 7 + 0.5f) * month.width / 7
        val y = (cell / 7 + 0.5f) * month.height / rows
        // the sheet scrolls as a finger scrolls it until the day is on it, which the finger then touches where it is drawn
        month.requestRectangleOnScreen(Rect(x.toInt(), y.toInt(), x.toInt() + 1, y.toInt() + 1), true)
        // Reads the month view's window position after the scroll, so the touch lands where the
        // day now is.
        val at = IntArray(2).also { month.getLocationInWindow(it) }
        // A down and an up at the same window point make one tap, dispatched through the window's
        // root as a finger's would be.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dates.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0))
        // Tapping a priced day closes the date screen with its result.
        assertTrue(dates.isFinishing)
        // Hands the date screen's result code and intent back to the detail by hand.
        shadowOf(activity).receiveResult(asked, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        // The new date must come back in a fresh price_list request.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("golf_range-price_list") && "date=$day" in it } })

        activity.findViewById<View>(R.id.tv_introduction).performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The introduction link must start GolfRangeIntroductionActivity.
        assertEquals(GolfRangeIntroductionActivity::class.java.name, next.component!!.className)
        val intro = Robolectric.buildActivity(GolfRangeIntroductionActivity::class.java, next).setup().get()
        // The introduction shows the facilities list and opening hours from the detail it was
        // given, without waiting on a further reply.
        assertTrue(api.shownTexts(intro).containsAll(listOf("餐厅,更衣室,停车场", "08:00-22:00")))
    }
}
