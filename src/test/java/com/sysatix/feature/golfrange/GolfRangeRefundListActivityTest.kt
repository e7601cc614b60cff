/*
 * Tests GolfRangeRefundListActivity for one order. It waits for a refund's apply time to show,
 * taps the first row, and checks that the refund's id is passed on. It then opens
 * GolfRangeRefundDetailsActivity from that intent and waits for its reason, way and state to show.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order's refunds are listed; a row opens that refund's details by its refund number. */
@RunWith(RobolectricTestRunner::class)
class GolfRangeRefundListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listsTheRefundsAndOpensOne() {
        // The details reply is loaded now, because the details screen is built from the list's
        // intent within the same test.
        api.sample("golf_range-refund_list", "golf_range-refund_details")
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeRefundListActivity::class.java)
            .putExtra("order_no", "0820300530001")
        val activity = Robolectric.buildActivity(GolfRangeRefundListActivity::class.java, intent).setup().get()
        // The apply time shows only once the list reply has been bound to rows.
        assertTrue(api.idleUntil { "申请时间：2030-05-31 09:00" in api.shownTexts(activity) })
        // Row 0 is the first refund in the list reply.
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The row passes its refund number under the id extra.
        assertEquals("RF1001", next.getStringExtra("id"))

        val details = Robolectric.buildActivity(GolfRangeRefundDetailsActivity::class.java, next).setup().get()
        // The details are awaited, because that screen asks for the refund's details after it
        // opens.
        assertTrue(api.idleUntil { api.shownTexts(details).containsAll(listOf("行程有变", "原路退回", "退款中")) })
    }
}
