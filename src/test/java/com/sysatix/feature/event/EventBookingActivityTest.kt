/*
 * Books an event end to end: EventDivideGroupActivity posts ApplyEvent for the group that was
 * touched, and EventBookingActivity then loads the member and the usable vouchers.
 * EventChooseVoucherActivity returns the second voucher, and after the notice dialog is confirmed
 * CreateEventOrder is posted and EventOrderDetailActivity opens. Every screen is built from the
 * intent its predecessor started, with voucher results handed back through receiveResult. A second
 * test checks that confirming a chooser whose vouchers never arrived leaves the chooser open.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.assertShows
import com.sysatix.feature.mall.CommonChooseVoucherFragment
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.widget.CommonVoucherView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.math.BigDecimal
import java.net.URLDecoder

/**
 * Signing up for an event: a group is chosen on EventDivideGroupActivity (ApplyEvent), the order form
 * (EventBookingActivity) holds the member, the second of two usable vouchers is picked on EventChooseVoucherActivity, and
 * the order posted after the notice opens the order's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class EventBookingActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aChosenGroupIsBookedAndTheOrderOpens() {
        signInSampleMember()
        api.sample("GetEventById", "ApplyEvent", "CreateEventOrder")
        // the second event voucher is usable for this event too
        api.replies["voucher_classific"] = File("src/test/start-api/voucher_classific.json").readText().replace("\"eids\": [\"e9\"]", "\"eids\": [\"e1\"]")
        // as EventDivideGroupActivity.startActivity(activity, id) builds it
        val groupIntent = Intent(RuntimeEnvironment.getApplication(), EventDivideGroupActivity::class.java)
            .putExtra("bundle_divider_id", "e1")
        val groups = Robolectric.buildActivity(EventDivideGroupActivity::class.java, groupIntent).setup().get()
        api.assertShows(groups, "观澜湖月例赛", "08:00  A组")
        val usable = groups.findViewById<ListView>(R.id.lv_ableList)
        // the group is touched where its members' names show
        touchText(groups.window.decorView, "张三")
        // Touching a group marks its row; the polling waits for the check mark in the first row.
        assertTrue(api.idleUntil { usable.getChildAt(0).findViewById<View>(R.id.cl_checked).isShown })
        // 确定 is looked up within that row only, not the whole screen.
        touchText(usable.getChildAt(0), "确定")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // returns it.
        assertTrue(api.idleUntil { shadowOf(groups).peekNextStartedActivity() != null })
        // ApplyEvent carries the event, the group's tee time and its assist id.
        assertTrue(api.requests.any { it.startsWith("ApplyEvent") && "eid=e1&tee_time=08:00&assist_id=a1" in it })

        val booking = Robolectric.buildActivity(EventBookingActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        api.assertShows(booking, "观澜湖球会", "示例会员")
        val voucher = booking.findViewById<CommonVoucherView>(R.id.voucher_view)
        // The voucher view gets its vouchers asynchronously; clicking it earlier would open the
        // chooser with none.
        assertTrue(api.idleUntil { voucher.getVouchers().isNotEmpty() })

        voucher.performClick()
        val voucherIntent = shadowOf(booking).nextStartedActivityForResult.intent
        assertEquals(EventChooseVoucherActivity::class.java.name, voucherIntent.component!!.className)
        val chooser = Robolectric.buildActivity(EventChooseVoucherActivity::class.java, voucherIntent).setup().get()
        // The header count shows that both usable vouchers have arrived.
        assertTrue(api.idleUntil { "可用代金券(2)" in api.shownTexts(chooser) })
        // a swipe up past the first voucher brings the second one, which is picked
        val vouchers = chooser.supportFragmentManager.fragments.filterIsInstance<CommonChooseVoucherFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolls by exactly one row height, so the second voucher comes into view.
        vouchers.scrollBy(0, vouchers.getChildAt(0).height)
        tapText(vouchers, "No.0001")
        tapText(chooser, "确定")
        // The booking receives RESULT_OK with the chooser's result intent, which holds the picked
        // voucher.
        shadowOf(booking).receiveResult(voucherIntent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)

        booking.findViewById<View>(R.id.bt_commit_order).performClick()
        // Committing shows a notice dialog; the order is posted only after tv_confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The booking finishes once the order reply arrives.
        assertTrue(api.idleUntil { booking.isFinishing })
        // Decoded so that the member's name can be matched as text.
        val posted = URLDecoder.decode(api.requests.single { it.startsWith("CreateEventOrder") }, "UTF-8")
        for (field in listOf("eid=e1", "member_num=1", "member_names=示例会员", "member_included=T", "assist_id=a1",
                "contact_tel=13800000000", "source=1", "voucher_ids=ev0001")) assertTrue(posted, field in posted)
        val next = shadowOf(booking).nextStartedActivity
        assertEquals(EventOrderDetailActivity::class.java.name, next.component!!.className)
        // The order page opens with the number from the CreateEventOrder reply.
        assertEquals("0220261214000001", next.getStringExtra("order_id"))
    }

    @Test
    fun confirmingVouchersThatDidNotLoadKeepsTheChooserOpen() {
        signInSampleMember()
        // voucher_classific has no reply here, so the vouchers never load
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the chooser through its own startActivity, so the intent has the extras it
        // expects.
        EventChooseVoucherActivity.startActivity(host, 1, arrayListOf(), "e1", 1, true, BigDecimal("680"), "s1")
        val chooser = Robolectric.buildActivity(EventChooseVoucherActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // Waits until the voucher request has been sent, so the confirm below runs while loading
        // is still pending.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("voucher_classific") } })
        tapText(chooser, "确定")
        assertFalse(chooser.isFinishing)
    }
}
