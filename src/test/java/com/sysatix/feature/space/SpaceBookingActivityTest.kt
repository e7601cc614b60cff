/*
 * Runs the booking path end to end with the member signed in and every route sampled. Once the
 * booking screen is open, the logged CreateSpaceOrder request is split into fields and each
 * expected field is checked. The await screen's message is then compared.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Booking a tee time: a price card of the course detail, a time, 预订 -> the order form with the
 * member as player -> submit posts CreateSpaceOrder and opens the awaiting-confirmation screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SpaceBookingActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aPriceCardBooksATeeTimeAndSubmitsTheOrder() {
        signInSampleMember()
        api.sample("golf_space_details", "golf_space-price_calendar", "golf_space-price_list", "golf_space-price_details",
            "ApplySpacePrice", "CreateSpaceOrder")
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceDetailActivity::class.java).putExtra("bundle_space_id", "7")
        val detail = Robolectric.buildActivity(SpaceDetailActivity::class.java, intent).setup().get()
        val cards = detail.findViewById<RecyclerView>(R.id.lv_list)
        // Two price cards show that the detail and price list have loaded; the first card's first
        // price opens the time dialog.
        assertTrue(api.idleUntil { cards.childCount == 2 })
        cards.getChildAt(0).findViewById<RecyclerView>(R.id.rv_price).getChildAt(0).performClick()
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lv_time_list) != null })
        val times = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.lv_time_list)
        // The second time row is the one the later field checks expect.
        times.getChildAt(1).findViewById<View>(R.id.tv_time).performClick()
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_book) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_book).performClick()
        // peek leaves the started intent queued for openStarted to take.
        assertTrue(api.idleUntil { org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null })

        val booking = openStarted(detail, SpaceBookingActivity::class.java)
        api.assertShows(booking, "¥680")
        booking.viewBottomBar.getPayButton().performClick()
        assertTrue(api.idleUntil { booking.isFinishing })
        val posted = api.requests.single { it.startsWith("CreateSpaceOrder ") }
        // Splitting on space and ampersand turns the logged line into the route plus name=value
        // pairs, so each field must match whole. 07%3A30 is 07:30 with the colon URL-encoded.
        for (field in listOf("price_id=301", "space_id=7", "date=2026-12-15", "time=07%3A30", "person_num=1", "total_price=680", "source=1", "merge_group=1"))
            // The whole request is the failure message, which shows what was sent when a field is
            // missing.
            assertTrue(posted, field in posted.split(' ', '&'))
        val await = openStarted(booking, SpaceOrderAwaitActivity::class.java)
        assertEquals("订单已提交，球场确认球位后将通知您付款", await.findViewById<TextView>(R.id.tv_commit).text.toString())
    }
}
