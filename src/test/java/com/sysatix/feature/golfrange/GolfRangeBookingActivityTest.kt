/*
 * Tests GolfRangeBookingActivity from the price it is given through to the
 * order-awaiting-confirmation screen. A price object is read from the sample price_apply file and
 * completed with the range, period and tee time, as the range page would. That object is passed in
 * extra_price_detail. After the voucher recommendation shows, committing and agreeing to the tips
 * dialog posts the order. The test then checks the posted fields, opens the awaiting screen from
 * the captured intent, and checks that its details link passes on the order number.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.R
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Booking a bay: the form (member's phone, the member as player, the best range voucher) posts
 * golf_range-order_create after the tips are agreed, then waits for the range's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class GolfRangeBookingActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun postsTheOrderAndWaitsForConfirmation() {
        signInSampleMember()
        api.sample("voucher_classific", "golf_range-order_create")
        // Gson needs a TypeToken to keep the generic Response<GolfRangePriceApplyResBody> type
        // when parsing.
        val type = object : TypeToken<Response<GolfRangePriceApplyResBody>>() {}.type
        // Reads the price_apply sample straight from the test resources and keeps only its data.
        // Only data is the object the booking screen expects.
        val price = Gson().fromJson<Response<GolfRangePriceApplyResBody>>(File("src/test/start-api/golf_range-price_apply.json").readText(), type).data
        // as the range page and its tee-time popup fill it in
        price.rangeId = "301"
        price.timePeriod = "08:00-12:00"
        price.teeTime = "09:00"
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeBookingActivity::class.java).putExtra("extra_price_detail", price)
        val activity = Robolectric.buildActivity(GolfRangeBookingActivity::class.java, intent).setup().get()
        // The voucher line shows once voucher_classific has been answered and the best voucher
        // chosen. Committing earlier could post without voucher_id.
        assertTrue(api.idleUntil { "已选推荐1张" in api.shownTexts(activity) })

        activity.findViewById<View>(R.id.bt_commit_order).performClick()
        // Commit opens the tips dialog first. The order is only posted after its agree button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree).performClick()
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // waiting inside the same poll.
        assertTrue(api.idleUntil { shadowOf(activity).nextStartedActivity?.also { waiting = it } != null })
        val posted = api.requests.single { it.startsWith("golf_range-order_create") }
        // The colon of the tee time appears as %3A because requests are recorded URL-encoded.
        // voucher_id comes from the voucher sample, not from the price.
        for (field in listOf("price_id=5001", "date=2030-06-01", "time=09%3A00", "play_position_qty=1", "qty=1", "contact_tel=13800000000", "voucher_id=9001"))
            assertTrue(posted, field in posted)
        // The intent captured above must open the awaiting-confirmation screen.
        assertEquals(GolfRangeOrderAwaitingConfirmationActivity::class.java.name, waiting.component!!.className)

        val awaiting = Robolectric.buildActivity(GolfRangeOrderAwaitingConfirmationActivity::class.java, waiting).setup().get()
        awaiting.findViewById<View>(R.id.tv_see_details).performClick()
        // The details link must hand on the order number of the created order.
        assertEquals("0820300530001", shadowOf(awaiting).nextStartedActivity.getStringExtra("extra_order_no"))
    }

    /**
     * Set only by the polling condition above; reading it before that condition has held throws,
     * being lateinit.
     */
    private lateinit var waiting: Intent
}
