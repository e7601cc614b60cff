/*
 * Opens a course order's detail with canned replies and follows its actions: the pay link, a
 * cancel behind a confirmation dialog, and the tracking screen. The tracking test builds a
 * twenty-step reply in code. It then scrolls the list to the last step and back, so rows bound a
 * second time must show the same texts as before.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.payment.CommonPayActivity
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

/** A course order's detail (the order list's row): its fields and bills; cancel after the confirmation; its tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SpaceOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun detailShowsTheOrderCancelsItAndTracksIt() {
        signInSampleMember()
        api.sample("golf_space-order_details", "cancelSpaceOrder", "GetOrderTracking")
        // The detail is opened with the order number in order_no.
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceOrderDetailActivity::class.java).putExtra("order_no", "0320261215000123")
        val detail = Robolectric.buildActivity(SpaceOrderDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "待付款" in api.shownTexts(detail) })
        assertEquals("观澜湖球场", detail.findViewById<TextView>(R.id.tv_space_name).text.toString())
        // Player names are shown joined by a comma.
        assertTrue("示例会员,李球友" in api.shownTexts(detail))
        scrollToTouchText(detail.window.decorView, "账单即将关闭，点此去支付")
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
        // The pay screen gets the bill's number from the detail reply, not the order number the
        // detail was opened with.
        assertEquals("1720261215000456", pay.getStringExtra("order_no"))

        scrollToTouchText(detail.window.decorView, detail.getString(R.string.cancel_order))
        // Cancel asks first; only after the determine button is tapped does exactly one cancel
        // request go out.
        api.tapInLatestDialog(detail.getString(R.string.determine))
        assertTrue(api.idleUntil { "订单已取消" in shownToasts() })
        assertEquals(1, api.requests.count { it.startsWith("cancelSpaceOrder") })

        tapText(detail, "订单跟踪")
        val track = openStarted(detail, OrderTrackActivity::class.java)
        // The tracking list shows the assignee with a phone number.
        assertTrue(api.idleUntil { "陈客服 13900000001" in api.shownTexts(track) })
    }

    @Test
    fun trackingStepsScrolledAwayAndBackShowAsBefore() {
        // Steps 10 to 29 give twenty entries, each at its own minute, e.g. 第10步 at 09:10:00, so
        // every row's text is distinct.
        val steps = (10..29).joinToString(",") { """{"title_text":"第${it}步","time":"2026-12-14 09:$it:00","assignee":"","tel":""}""" }
        api.replies["GetOrderTracking"] = """{"res":"success","msg":"","data":{"order":{"id":"0320261215000123","assignee":"","title":"观澜湖球场","tee_time":"2026-12-15 07:30"},"orderTracking":[$steps]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderTrackActivity::class.java).putExtra("bundle_order_id", "0320261215000123")
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, intent).setup().get()
        // Shown titles and times carry two leading spaces.
        assertTrue(api.idleUntil { "  第10步" in api.shownTexts(track) })
        scrollToTouchText(track.window.decorView, "  第29步")
        track.findViewById<RecyclerView>(R.id.lv_list).scrollToPosition(0) // back to the first step, as a fling would
        // Both the first title and its time must show again after scrolling back.
        assertTrue(api.idleUntil { "  第10步" in api.shownTexts(track) && "  2026-12-14 09:10:00" in api.shownTexts(track) })
    }
}
