/*
 * Each screen of the booking journey is built in turn from the intent the previous one started.
 * Results are handed back with receiveResult, just as the platform returns them. The booking form
 * holds the shared state: the picked travellers, the date, the chosen voucher and the contact,
 * typed in that order. Adding a traveller must come first, because the best voucher is chosen for
 * the added player. Submitting posts one order-create request, finishes the form, and starts the
 * await page for the order id from the create reply.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.widget.CommonVoucherView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/**
 * Booking a package from its tour page: tapping the package opens the order form (TourBookingActivity),
 * a traveller is picked on TourAddPlayerActivity, a date returned, the voucher confirmed on
 * TourChooseVoucherActivity; submitting posts the order and opens TourAwaitActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TourBookingActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aFilledOrderIsPostedAndAwaitsConfirmation() {
        signInSampleMember()
        // The replies cover the tour page, the order form, the guest list and its update, the
        // vouchers and the order create.
        api.sample("tourismpack_pack_details", "tourismpack_pack_order", "GetGuestNameList",
            "UpdateGuestNameList", "voucher_classific", "tourismpack_order_create")
        val detailIntent = Intent(RuntimeEnvironment.getApplication(), TourDetailActivity::class.java).putExtra("tour_id", "t1")
        val detail = Robolectric.buildActivity(TourDetailActivity::class.java, detailIntent).setup().get()
        val packages = detail.findViewById<RecyclerView>(R.id.rv_tour_package)
        // The package row must be bound before it can be clicked.
        assertTrue(api.idleUntil { packages.findViewHolderForAdapterPosition(0) != null })
        packages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The next activity starts only after the click's work completes, so the test waits for
        // it.
        assertTrue(api.idleUntil { shadowOf(detail).peekNextStartedActivity() != null })
        val booking = Robolectric.buildActivity(TourBookingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(api.idleUntil { "观澜湖酒店套餐" in api.shownTexts(booking) })

        // travellers
        scrollToTouchText(booking.window.decorView, "添加球手")
        // The player picker is started for a result, and its request intent is kept to match the
        // result later.
        val addIntent = shadowOf(booking).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(TourAddPlayerActivity::class.java, addIntent).setup().get()
        val guests = add.findViewById<RecyclerView>(R.id.lv_list)
        assertTrue(api.idleUntil { guests.findViewHolderForAdapterPosition(0) != null })
        // Picks the first guest in the loaded list.
        guests.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        touchText(add.window.decorView, "确定")
        assertTrue(api.idleUntil { add.isFinishing })
        // Hands the picker's result back to the booking form, as the platform would.
        shadowOf(booking).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        // the best voucher for the added player is picked
        assertTrue(api.idleUntil { booking.findViewById<CommonVoucherView>(R.id.voucherView).getVouchers().isNotEmpty() })

        // date
        scrollToTouchText(booking.window.decorView, "出行日期")
        val dateIntent = shadowOf(booking).nextStartedActivityForResult.intent
        // Fills in the calendar's reply directly, with the date as choose_date.
        shadowOf(booking).receiveResult(dateIntent, Activity.RESULT_OK, Intent().putExtra("choose_date", "2027-01-10"))

        // voucher
        booking.findViewById<View>(R.id.voucherView).performClick()
        val voucherIntent = shadowOf(booking).nextStartedActivityForResult.intent
        // A voucher view click must open TourChooseVoucherActivity.
        assertEquals(TourChooseVoucherActivity::class.java.name, voucherIntent.component!!.className)
        val chooser = Robolectric.buildActivity(TourChooseVoucherActivity::class.java, voucherIntent).setup().get()
        // The chooser must offer one usable voucher before confirming.
        assertTrue(api.idleUntil { "可用代金券(1)" in api.shownTexts(chooser) })
        chooser.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(booking).receiveResult(voucherIntent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)

        // contact (the member's name and phone stand in the boxes) and remark, typed over by their words
        typeInto(booking.window.decorView, "示例会员", "李四")
        typeInto(booking.window.decorView, "13800000000", "13900001111")
        typeInto(booking.window.decorView, "请输入备注", "需要接机")
        // Submits the order; the form finishes once the create succeeds.
        booking.findViewById<View>(R.id.bt_commit_order).performClick()
        assertTrue(api.idleUntil { booking.isFinishing })
        // Decoded so fields can be matched as plain text.
        val posted = URLDecoder.decode(api.requests.single { it.startsWith("tourismpack_order_create") }, "UTF-8")
        // Every field must appear in the body, and the guest name comes from the picked guest.
        for (field in listOf("player_num=1", "pack_detail_id=d1", "guest_name=张三", "contact_name=李四", "contact_tel=13900001111", "remark=需要接机",
                "excursion_date=2027-01-10", "voucher_ids=tv0001")) assertTrue(posted, field in posted)
        val next = shadowOf(booking).nextStartedActivity
        assertEquals(TourAwaitActivity::class.java.name, next.component!!.className)
        // The await page is opened with the order id from the create reply.
        assertEquals("1120261214000001", next.getStringExtra("order_id"))
    }
}
