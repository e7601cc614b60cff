/*
 * Tests the range orders page reached from MainActivity's all-orders button. The sample order list
 * is reordered and the price_apply sample gains a rebook object, and both are served. The test
 * then selects the tab, touches 再次预订 on the first order, and builds the booking form from the
 * started intent. It checks that the form shows the rebook's values. MainActivity is torn down at
 * the end, because the orders tab would otherwise keep reacting in later tests.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Orders tab, 练习场: a finished order's 再次预订 loads its rebook and opens the booking form filled from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GolfRangeOrderListFragmentTest {
    @get:Rule val api = ApiRule()

    @Test
    fun rebookOpensTheFilledBookingForm() {
        signInSampleMember()
        api.sample("golf_range-order_state-menu", "voucher_classific")
        // Parsed as a JsonObject so the sample can be edited rather than served as it is.
        val orders = JsonParser.parseString(File("src/test/start-api/golf_range-order_index.json").readText()).asJsonObject
        // Rotates the order array by one: removing the first order and appending it moves the next
        // one to index 0.
        orders["data"].asJsonObject["order"].asJsonArray.run { add(remove(0)) } // the finished order first
        api.replies["golf_range-order_index"] = orders.toString()
        val price = JsonParser.parseString(File("src/test/start-api/golf_range-price_apply.json").readText()).asJsonObject
        // The rebook object holds the values the form must restore: range, baskets, positions, tee
        // time, contact and remark.
        price["data"].asJsonObject.add("rebook", JsonParser.parseString("""{"range_id":"302","qty":"2","play_position_qty":"1",
            "tee_time":"19:00","person_name":"示例会员","contact_tel":"13800000000","remark":"靠窗打位"}"""))
        // The edited reply replaces the stored one for golf_range-price_apply, which 再次预订 asks
        // for.
        api.replies["golf_range-price_apply"] = price.toString()

        // The controller is kept, not just the activity, so it can be paused, stopped and
        // destroyed at the end.
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = tab.get()
        main.findViewById<View>(R.id.all_order).performClick()
        // Selects the tab at index 6 of the order-type tabs.
        main.findViewById<TabLayout>(R.id.tl_order_type).getTabAt(6)!!.select()
        assertTrue(api.idleUntil { "再次预订" in api.shownTexts(main) })
        // Touches the first visible 再次预订, which belongs to the order moved to index 0.
        touchText(main.window.decorView, "再次预订")
        var booking: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in booking inside the
        // poll.
        assertTrue(api.idleUntil { booking = shadowOf(main).nextStartedActivity; booking != null })
        assertEquals(GolfRangeBookingActivity::class.java.name, booking!!.component!!.className)
        val form = Robolectric.buildActivity(GolfRangeBookingActivity::class.java, booking).setup().get()
        // The form must show the rebook's remark, tee time and basket count, not the values of the
        // price sample.
        assertTrue(api.shownTexts(form).containsAll(listOf("靠窗打位", "19:00", "2筐")))
        // Runs the rest of the lifecycle so the activity and its orders tab stop before the next
        // test.
        tab.pause().stop().destroy() // an orders tab left open would reload on a later test's order-list events
    }
}
