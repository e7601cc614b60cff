/*
 * Opens MainActivity, switches to the orders tab and drives each action of an order row, checking
 * the route it calls and the intent it starts. openOrders signs in, waits for the latest orders
 * and drains the started intents, so nextStarted sees only what a test's own tap starts. row
 * climbs from a shown title to the list's child that holds it, because several rows show the same
 * button texts. The controller is kept in main so closeTheTab can settle pending refreshes and
 * tear the tab down after each test.
 */
package com.sysatix.feature.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.BillOrderListActivity
import com.sysatix.feature.common.CommonRateActivity
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.space.SpaceBookingActivity
import com.sysatix.feature.space.SpaceOrderDetailActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The orders tab: latest orders shown, each row action reaching its route and next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class OrderFragmentTest {
    @get:Rule val api = ApiRule()

    /**
     * Set by openOrders; it stays null in a test that never opens the tab, which the safe calls in
     * closeTheTab allow for.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * A list refresh that a reply or an event asked for runs out here, and the orders tab closes:
     * a tab left open would refresh on the next test's events, inside its looper.
     */
    @After
    fun closeTheTab() {
        // A predicate that is never true makes settleUntil run for its whole limit of 1000.
        api.settleUntil(1000) { false }
        // The lifecycle is run down in order: pause, then stop, then destroy.
        main?.pause()?.stop()?.destroy()
    }

    private fun openOrders(): MainActivity {
        signInSampleMember()
        // Only the list and the bill count are sampled here; each test samples the routes its own
        // action reaches.
        api.sample("latest-order_index", "bill_payment-quantity")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        activity.findViewById<View>(R.id.all_order).performClick()
        // The list answers asynchronously, so the first order's title is awaited before any row is
        // looked up.
        assertTrue(api.settleUntil { "观澜湖球会 18 洞" in api.shownTexts(activity) })
        // The intents started during setup are read and the result dropped, so later reads hold
        // only what the test itself starts.
        startedIntents()
        return activity
    }

    /** The list row that shows [title]. */
    private fun row(activity: Activity, title: String): View {
        // !! fails the test at once when no visible text equals the title.
        var view: View = findText(activity.window.decorView, title)!!
        // Climbing stops at the view whose parent is the RecyclerView, the row's root, past any
        // nested layouts inside the row.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * A depth-first search in child order that returns the first visible TextView whose whole text
     * equals text; partial matches and hidden views are skipped.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun nextStarted(): Intent {
        var started: List<Intent> = emptyList()
        // Polls until at least one intent has been started and keeps the last batch read; if
        // settleUntil gives up, first throws on the empty list.
        api.settleUntil { started = startedIntents(); started.isNotEmpty() }
        return started.first()
    }

    @Test
    fun latestOrdersAndCourseOrdersAreListed() {
        val activity = openOrders()
        api.assertShows(activity, "峰景球会 9 洞", "待支付", "已完成", "1")
        api.sample("AllSpaceOrderStateMenu", "AllSpaceOrderIndex")
        // Tab 1 lists course orders from the two routes sampled just before the switch.
        activity.findViewById<TabLayout>(R.id.tl_order_type).getTabAt(1)!!.select()
        api.assertShows(activity, "全部", "观澜湖球会 18 洞")
        (row(activity, "观澜湖球会 18 洞").parent as RecyclerView).scrollToPosition(1) // the next order lies below the phone's screen
        api.assertShows(activity, "华侨城球会 18 洞")
    }

    @Test
    fun payRereadsTheOrderAndOpensThePayScreen() {
        api.sample("spaceOrderDetails")
        val activity = openOrders()
        scrollToTouchText(row(activity, "观澜湖球会 18 洞"), "立即支付")
        // Paying first rereads the order from spaceOrderDetails, then starts the pay screen with
        // the order number.
        val intent = nextStarted()
        assertEquals(CommonPayActivity::class.java.name, intent.component!!.className)
        assertTrue(api.requests.any { it.startsWith("spaceOrderDetails") })
        assertEquals("032026121300001", intent.getStringExtra("order_no"))
    }

    @Test
    fun cancelConfirmedSendsTheCancelAndReloadsTheList() {
        api.sample("cancelSpaceOrder")
        val activity = openOrders()
        fun loads() = api.requests.count { it.startsWith("latest-order_index") }
        // the tab loads on resume and once more when its delayed first refresh runs
        assertTrue(api.settleUntil { loads() == 2 })
        scrollToTouchText(row(activity, "观澜湖球会 18 洞"), "取消订单")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Any load past the two initial ones shows the list was reloaded after the cancel
        // answered.
        assertTrue(api.settleUntil { loads() > 2 })
        // The cancel repeats the route in r and carries the order number of the row.
        assertEquals("cancelSpaceOrder r=api/cancelSpaceOrder&orderNo=032026121300001", api.requests.single { it.startsWith("cancelSpaceOrder") })
    }

    @Test
    fun deleteConfirmedRemovesTheRow() {
        api.sample("deleteSpaceOrder")
        val activity = openOrders()
        scrollToTouchText(row(activity, "峰景球会 9 洞"), "删除订单")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Only the vanishing title is checked; deleteSpaceOrder is the one route sampled for this
        // action.
        assertTrue(api.settleUntil { "峰景球会 9 洞" !in api.shownTexts(activity) })
    }

    @Test
    fun aRowOpensItsDetailAndItsTracking() {
        val activity = openOrders()
        // Touching the title itself opens the detail; the tracking action is then found inside the
        // same row.
        touchText(activity.window.decorView, "观澜湖球会 18 洞")
        val detail = nextStarted()
        assertEquals(SpaceOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("032026121300001", detail.getStringExtra("order_no"))
        scrollToTouchText(row(activity, "观澜湖球会 18 洞"), "订单跟踪")
        val track = nextStarted()
        assertEquals(OrderTrackActivity::class.java.name, track.component!!.className)
        // The tracking screen takes the same order number under another extra name,
        // bundle_order_id.
        assertEquals("032026121300001", track.getStringExtra("bundle_order_id"))
    }

    @Test
    fun rebookReadsThePriceAndOpensTheBooking() {
        api.sample("golf_space-price_details", "golf_space-price_present-space-voucher")
        // the sample price is a fresh booking's (no rebook); a finished order's carries its rebook
        api.replies["ApplySpacePrice"] = File("src/test/start-api/ApplySpacePrice.json").readText().replace("\"rebook\":null",
            """"rebook":{"tee_time":"07:30","merge_group_name":"","person_name":"示例会员","contact_tel":"13800000000","remark":""}""")
        val activity = openOrders()
        scrollToTouchText(row(activity, "峰景球会 9 洞"), "再次预订")
        // The booking screen must be the first intent started after the tap.
        assertEquals(SpaceBookingActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun rateOpensTheRatingPageOfTheOrder() {
        val activity = openOrders()
        scrollToTouchText(row(activity, "峰景球会 9 洞"), "去评价")
        val intent = nextStarted()
        assertEquals(CommonRateActivity::class.java.name, intent.component!!.className)
        // Only the end of the URL is checked: the evaluate path with the order number as id.
        assertTrue(intent.getStringExtra("url")!!.endsWith("/evaluate/create?id=032026120500002"))
        val rate = Robolectric.buildActivity(CommonRateActivity::class.java, intent).setup().get()
        assertTrue(rate.findViewById<View>(R.id.rlContent).isShown)
        // Going back asks for a confirmation first; 退出评价 confirms it and closes the screen.
        rate.onBackPressed()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "退出评价")
        assertTrue(api.idleUntil { rate.isFinishing })
    }

    /** The form itself posts as ApplyRefundOrderActivityTest shows. */
    @Test
    fun refundOpensTheFormOfTheOrder() {
        val activity = openOrders()
        scrollToTouchText(row(activity, "峰景球会 9 洞"), "申请退款")
        val refund = nextStarted()
        assertEquals(ApplyRefundOrderActivity::class.java.name, refund.component!!.className)
        // The form receives the order number as orderNo and the row's title as title.
        assertEquals("032026120500002", refund.getStringExtra("orderNo"))
        assertEquals("峰景球会 9 洞", refund.getStringExtra("title"))
    }

    /** The bills' tabs, rows and detail show as BillOrderListActivityTest shows. */
    @Test
    fun theBillCountOpensThePendingBills() {
        val activity = openOrders()
        activity.findViewById<View>(R.id.tv_bill).performClick()
        // tv_bill lies outside the order list and starts the bill list screen.
        assertEquals(BillOrderListActivity::class.java.name, nextStarted().component!!.className)
    }
}
