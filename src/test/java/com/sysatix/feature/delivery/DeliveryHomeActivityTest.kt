/*
 * Drives the golf-bag delivery flow across DeliveryHomeActivity, the address and space pickers,
 * the order form, the voucher chooser, the order detail and the add-address form. Each child
 * screen is built by hand from the intent its parent started for a result; once the child
 * finishes, its result code and intent are fed back with receiveResult. Posted parameters are then
 * read from api.requests. clockAt moves the JVM default time zone so the pickup slots on offer are
 * fixed, and restoreClock puts the zone back after every test.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import android.widget.Checkable
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.order.assertShows
import com.sysatix.feature.latestToast
import com.sysatix.feature.order.settleUntil
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.order.startedIntents
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Sending a golf bag: two saved addresses, a pickup time and an express give the order form,
 * which posts delivery_order_create and opens the payment; the order's detail shows it.
 * DeliveryHomeActivity has no caller, so it opens with the intent its own startActivity builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DeliveryHomeActivityTest {
    /**
     * Serves the sampled replies and records each request as a string that begins with the
     * endpoint name.
     */
    @get:Rule val api = ApiRule()
    /**
     * Captured when the class is constructed, before any clockAt call, so it holds the machine's
     * real zone for both the offset arithmetic and the restore.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Without this restore, the shifted zone would leak into tests that run later in the same JVM.
     */
    @After fun restoreClock() = TimeZone.setDefault(zone)

    /**
     * The screen reads the wall clock through java.util.Calendar, that is the JVM's (Robolectric's clock moves only
     * Android's own classes), so the clock is set by the default zone: one in which it is [hour]:[minute] now, on the
     * machine's date.
     */
    private fun clockAt(hour: Int, minute: Int) {
        // The offset from UTC to local time right now, and local is that same moment counted in
        // local milliseconds; local % 86_400_000 is then the milliseconds since local midnight.
        val offset = zone.getOffset(System.currentTimeMillis())
        val local = System.currentTimeMillis() + offset
        // The new offset is the old one plus the wanted time of day minus the current time of day.
        // For example, at UTC+8 and 14:00 local, asking for 9:30 gives 28_800_000 + 34_200_000 −
        // 50_400_000 = 12_600_000, so the UTC time of 06:00 reads as 9:30.
        TimeZone.setDefault(SimpleTimeZone((offset + (hour * 60 + minute) * 60_000L - local % 86_400_000).toInt(), "clock"))
    }

    /** Swipes the wheel of [picker] up a row at a time (it shows three), slowly, until [value] stands in its middle. */
    private fun pick(picker: NumberPicker, value: String) {
        val spot = Rect().also { assertTrue(picker.getGlobalVisibleRect(it)) }
        // The drag starts one pixel beyond the touch slop above the centre, so the first move
        // already counts as a scroll rather than a tap.
        val from = spot.exactCenterY() - ViewConfiguration.get(picker.context).scaledTouchSlop - 1 // where a drag starts
        // At most maxValue swipes are made; return@repeat only skips a round once the value is
        // reached, and the assertion after the loop fails if it never was.
        repeat(picker.maxValue) {
            if (picker.displayedValues[picker.value] == value) return@repeat
            val time = SystemClock.uptimeMillis()
            // Each swipe is DOWN at the centre, a move past the slop, a move one third of the
            // height further up (one row of the three shown), then UP. The 500 ms gaps keep the
            // velocity too low for a fling, so the wheel moves one row per swipe.
            listOf(MotionEvent.ACTION_DOWN to spot.exactCenterY(), MotionEvent.ACTION_MOVE to from,
                MotionEvent.ACTION_MOVE to from - spot.height() / 3f, MotionEvent.ACTION_UP to from - spot.height() / 3f).forEachIndexed { i, (action, y) ->
                picker.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 500L, action, spot.exactCenterX(), y, 0))
            }
        }
        assertEquals(value, picker.displayedValues[picker.value])
    }

    /** Touches [row] of [home] and, on the address screen it opens, the address of [name]. */
    /** Picks the pickup [day] and [slot], then 顺丰标快 in the express list that the price brings. */
    private fun priceRoute(home: DeliveryHomeActivity, day: String, slot: String) {
        // Opens the pickup-time dialog; both wheels are looked up in the latest dialog.
        touchText(home.window.decorView, "取件时间")
        val time = ShadowDialog.getLatestDialog()
        pick(time.findViewById(R.id.pick_date), day)
        pick(time.findViewById(R.id.pick_time), slot)
        touchText(time.window!!.decorView, "确定")
        // The price request comes back with a second dialog, so polling waits until the latest
        // dialog is the one holding rv_express_type.
        assertTrue(api.settleUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv_express_type) != null })
        val express = ShadowDialog.getLatestDialog()
        // Waits for the express rows to bind, so the touch below finds the row's text.
        api.settleUntil { express.findViewById<RecyclerView>(R.id.rv_express_type).childCount > 1 }
        touchText(express.window!!.decorView, "顺丰标快")
        touchText(express.window!!.decorView, "确定")
    }

    /**
     * Touches [row] of [home], then the address of [name] on the selection screen that the touch
     * opens for a result.
     */
    private fun pickAddress(home: DeliveryHomeActivity, row: String, name: String) {
        touchText(home.window.decorView, row)
        // nextStartedActivityForResult keeps the request code, so receiveResult can route the
        // result back to the caller's handler.
        val forResult = shadowOf(home).nextStartedActivityForResult
        val select = Robolectric.buildActivity(DeliveryAddressSelectActivity::class.java, forResult.intent).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.rv_address)
        // Waits until the address list reply has bound more than one row.
        api.settleUntil { list.childCount > 1 }
        touchText(select.window.decorView, name)
        // The touch must finish the picker; otherwise resultCode and resultIntent would not
        // describe a choice.
        assertTrue(select.isFinishing)
        // Returns the picker's result to home, the way the framework would on finishing.
        shadowOf(home).receiveResult(forResult.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
    }

    @Test
    fun aBagOrderIsPostedAndPaid() {
        clockAt(9, 30) // today offers 10:00-12:00 to 17:00-19:00, tomorrow 9:00-11:00 on
        signInSampleMember()
        api.sample("delivery_site_config", "delivery_site_notice", "delivery_voucher_present", "delivery_member-address_index",
            "delivery_member-address_touch", "delivery_price_index", "delivery_voucher_usable", "delivery_order_create")
        val home = Robolectric.buildActivity(DeliveryHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DeliveryHomeActivity::class.java)).setup().get()
        assertTrue(api.settleUntil { home.findViewById<View>(R.id.ll_marquee).isShown }) // the notice
        pickAddress(home, "请先填写寄件信息", "张三")
        pickAddress(home, "请先填写收件信息", "李四")
        api.assertShows(home, "张三", "李四")

        for ((day, slot) in listOf("今天" to "17:00-19:00", "明天" to "9:00-11:00")) {
            // Clearing the requests each round lets single() below find only this round's price
            // and order requests.
            api.requests.clear()
            priceRoute(home, day, slot)
            api.assertShows(home, "预计到达时间：次日18:00前")
            // The value between "pickup_time=" and the next "&" in the recorded price request.
            val pickup = api.requests.single { it.startsWith("delivery_price_index") }.substringAfter("pickup_time=").substringBefore("&")
            // The start of "9:00-11:00" gives " 9:00:00", not zero-padded, and "17:00-19:00" gives
            // " 17:00:00".
            assertTrue(pickup, pickup.endsWith(" " + slot.substringBefore("-") + ":00")) // the slot's start as its text gives it

            touchText(home.window.decorView, "下一步")
            val started = startedIntents()
            // If no order form opened, the failure message shows the latest toast and the screens
            // that did start.
            val next = started.singleOrNull { it.component?.className == DeliverySubmitOrderActivity::class.java.name }
                ?: throw AssertionError("${latestToast()} ${started.map { it.component }}")
            val submit = Robolectric.buildActivity(DeliverySubmitOrderActivity::class.java, next).setup().get()
            tapText(submit, "代金券")
            val forVoucher = shadowOf(submit).nextStartedActivityForResult
            val vouchers = Robolectric.buildActivity(UseDeliveryVoucherActivity::class.java, forVoucher.intent).setup().get()
            api.assertShows(vouchers, "新用户寄包券")
            // The voucher query must carry the route's freight, here 60.
            assertTrue(api.requests.any { it.startsWith("delivery_voucher_usable") && "freight=60" in it })
            touchText(vouchers.window.decorView, "新用户寄包券")
            // clickText is true only if a shown view with this text handled the click.
            assertTrue(clickText(vouchers.window.decorView, vouchers.getString(R.string.determine)))
            shadowOf(submit).receiveResult(forVoucher.intent, shadowOf(vouchers).resultCode, shadowOf(vouchers).resultIntent)
            (submit.findViewById<View>(R.id.check_rules) as Checkable).isChecked = true
            submit.findViewById<View>(R.id.bt_commit_order).performClick()
            assertTrue(api.settleUntil { submit.isFinishing })
            // The trailing space matches this endpoint name alone, not any longer name that shares
            // its start.
            val post = api.requests.single { it.startsWith("delivery_order_create ") }
            // The ids and price are those of the sampled replies; they are matched in the raw
            // request, which needs no decoding for these plain values.
            listOf("sender_address_id=701", "consignee_address_id=702", "amount=1", "price_id=9001", "voucher_id=41").forEach { assertTrue(post, it in post) }
            // The post is URL-decoded before matching, whereas pickup was taken from the price
            // request as recorded.
            assertTrue(post, "pickup_time=$pickup" in URLDecoder.decode(post, "UTF-8")) // the chosen day and hour, as the price asked
            // The payment screen is opened with the created order's number.
            val pay = startedIntents().single { it.component?.className == CommonPayActivity::class.java.name }
            assertEquals("122026121500001", pay.getStringExtra("order_no"))
        }
    }

    @Test
    fun aPricedRouteChangedToTheSameAddressGoesNoFurther() {
        signInSampleMember()
        api.sample("delivery_site_config", "delivery_site_notice", "delivery_voucher_present", "delivery_member-address_index",
            "delivery_member-address_touch", "delivery_price_index")
        val home = Robolectric.buildActivity(DeliveryHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DeliveryHomeActivity::class.java)).setup().get()
        assertTrue(api.settleUntil { home.findViewById<View>(R.id.ll_marquee).isShown })
        pickAddress(home, "请先填写寄件信息", "张三")
        pickAddress(home, "请先填写收件信息", "李四")
        priceRoute(home, "明天", "9:00-11:00")
        pickAddress(home, "李四", "张三") // the recipient becomes the sender's address
        assertEquals("寄件地址和收件地址不能重复", latestToast())
        touchText(home.window.decorView, "下一步")
        assertTrue(startedIntents().none { it.component?.className == DeliverySubmitOrderActivity::class.java.name })
    }

    @Test
    fun theOrderDetailShowsTheDeliveryAndPaysOrTracksIt() {
        signInSampleMember()
        // Only the detail reply is sampled; the pay and track buttons are driven from what it
        // loaded.
        api.sample("delivery_order_view")
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryOrderDetailActivity::class.java)
            .putExtra("bundle_delivery_order_id", "122026121500001")
        val activity = Robolectric.buildActivity(DeliveryOrderDetailActivity::class.java, intent).setup().get()
        api.assertShows(activity, "122026121500001", "待支付", "张三", "李四", "轻拿轻放")
        activity.findViewById<View>(R.id.tv_order_pay).performClick()
        // The pay button starts exactly one screen, carrying the order number; the track button
        // that follows carries the tracking page in its "url" extra.
        assertEquals("122026121500001", startedIntents().single().getStringExtra("order_no"))
        activity.findViewById<View>(R.id.tv_order_track).performClick()
        assertEquals("https://golfsite.example/delivery/track?id=8801&request_type=android", startedIntents().single().getStringExtra("url"))
    }

    @Test
    fun aCourseAddressIsAdded() {
        signInSampleMember()
        api.sample("getRecentlyBookedSpaceList", "golf_space_delivery-info", "delivery_member-address_create")
        val add = Robolectric.buildActivity(DeliveryAddAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeliveryAddAddressActivity::class.java)).setup().get()
        // The second tab switches the form to a course address, which shows ll_space_address.
        add.findViewById<TabLayout>(R.id.tablayout_address_type).getTabAt(1)!!.select()
        add.findViewById<View>(R.id.ll_space_address).performClick()
        val forResult = shadowOf(add).nextStartedActivityForResult
        val spaces = Robolectric.buildActivity(DeliverySpaceSelectActivity::class.java, forResult.intent).setup().get()
        val list = spaces.findViewById<RecyclerView>(R.id.rv_recommend_space)
        // Waits until the recently booked courses have bound more than one row.
        api.settleUntil { list.childCount > 1 }
        list.getChildAt(0).performClick()
        // Choosing a row must finish the course picker before its result can be handed back.
        assertTrue(api.settleUntil { spaces.isFinishing })
        shadowOf(add).receiveResult(forResult.intent, shadowOf(spaces).resultCode, shadowOf(spaces).resultIntent)
        typeInto(add.window.decorView, "请输入联系人", "王五")
        typeInto(add.window.decorView, "请输入联系电话", "13700001111")
        assertTrue(clickText(add.window.decorView, "保存"))
        assertTrue(api.settleUntil { add.isFinishing })
        val post = api.requests.single { it.startsWith("delivery_member-address_create ") }
        // The contact name is compared URL-encoded because the recorded post is not decoded here;
        // city and space ids come from the course that was chosen.
        listOf("city_id=3133", "space_id=1", "contact_man=" + URLEncoder.encode("王五", "UTF-8"), "contact_tel=13700001111").forEach { assertTrue(post, it in post) }
    }
}

/** Clicks the first shown view under [v] whose text is [text]. */
fun clickText(v: View, text: String): Boolean {
    if (v is TextView && v.isShown && v.text.toString() == text) return v.performClick()
    if (v is ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
    return false
}
