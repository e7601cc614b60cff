/*
 * Tests GolfRangeOrderDetailActivity for one order. It waits for the range, tee time and order
 * number to show, cancels through 取消订单, and checks both the toast and the posted
 * golf_range-order_cancel. It then scrolls to 去支付 and checks that the shared pay screen is started
 * with the same order number.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.scrollToTouchText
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

/** A range order's page shows the order; cancel posts golf_range-order_cancel, and pay opens the pay screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GolfRangeOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheOrderCancelsAndPays() {
        signInSampleMember()
        // The cancel reply is loaded up front with the details, since cancelling happens on the
        // same screen without reopening it.
        api.sample("golf_range-order_details", "golf_range-order_cancel")
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeOrderDetailActivity::class.java)
            .putExtra("extra_order_no", "0820300530001")
        val activity = Robolectric.buildActivity(GolfRangeOrderDetailActivity::class.java, intent).setup().get()
        // The order's detail, tee time and number must all show before any button is used.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("深圳湾练习场", "2030-06-01 09:00", "0820300530001")) })

        tapText(activity, "取消订单")
        // The success toast follows the cancel reply, so it is awaited rather than read straight
        // after the tap.
        assertTrue(api.idleUntil { latestToast() == "订单已取消" })
        assertTrue(api.requests.any { it.startsWith("golf_range-order_cancel") })

        // On the 800dp-high screen the pay button can lie below the fold, so it is scrolled to
        // first.
        scrollToTouchText(activity.window.decorView, "去支付")
        val pay = shadowOf(activity).nextStartedActivity
        // The pay screen's class is compared by name.
        assertEquals("com.sysatix.feature.payment.CommonPayActivity", pay.component!!.className)
        // The pay screen is given the order number under order_no, the same key JoinClubActivity
        // uses.
        assertEquals("0820300530001", pay.getStringExtra("order_no"))
    }
}
