/*
 * Signs in a member and opens a tour order's detail by its order number. It checks the title, the
 * status and a notice from the canned details reply, then cancels through a confirmation dialog.
 * The cancel request must carry the same order number the intent gave the screen.
 */
package com.sysatix.feature.tour

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A tour order's page shows the order from tourismpack_order_details; cancelling it, once confirmed, calls tourismpack_order_cancel. */
@RunWith(RobolectricTestRunner::class)
class TourOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheOrderAndCancelsIt() {
        signInSampleMember()
        api.sample("tourismpack_order_details", "tourismpack_order_cancel")
        // as OrderHelper.enter builds it for an order of type 11
        val intent = Intent(RuntimeEnvironment.getApplication(), TourOrderDetailActivity::class.java)
            .putExtra("order_no", "1120261214000001")
        val activity = Robolectric.buildActivity(TourOrderDetailActivity::class.java, intent).setup().get()
        api.assertShows(activity, "海南高尔夫之旅", "待支付", "出行前一天客服将与您确认行程")

        tapText(activity, "取消订单")
        // Tapping the dialog's actSearchTv sends the cancel, so the request is awaited only after
        // this tap.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actSearchTv).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("tourismpack_order_cancel") && "orderNo=1120261214000001" in it } })
    }
}
