/*
 * Checks EventOrderDetailActivity: with eventOrderDetails sampled it shows the order, 查看分组 opens
 * EventAssistInfoActivity with the same order number, and a confirmed cancel sends
 * cancelEventOrder for it. The second test samples no reply, so the order never loads; there, the
 * toolbar's service action must open no dialog.
 */
package com.sysatix.feature.event

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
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

/**
 * An event order's page shows the order from eventOrderDetails, opens its group (EventAssistInfoActivity)
 * and, once the cancel is confirmed, calls cancelEventOrder.
 */
@RunWith(RobolectricTestRunner::class)
class EventOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheOrderOpensItsGroupAndCancelsIt() {
        signInSampleMember()
        api.sample("eventOrderDetails", "cancelEventOrder")
        // as EventOrderDetailActivity.startActivity(context, orderId) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), EventOrderDetailActivity::class.java)
            .putExtra("order_id", "0220261214000001")
        val activity = Robolectric.buildActivity(EventOrderDetailActivity::class.java, intent).setup().get()
        api.assertShows(activity, "观澜湖球会", "已支付", "注：请于开球前30分钟签到")
        // The detail is requested by the order number passed in order_id.
        assertTrue(api.requests.any { it.startsWith("eventOrderDetails") && "orderNo=0220261214000001" in it })

        tapText(activity, "查看分组")
        val group = shadowOf(activity).nextStartedActivity
        // The group screen receives the order number under "orderId", the extra that
        // EventAssistInfoActivity reads.
        assertEquals(EventAssistInfoActivity::class.java.name, group.component!!.className)
        assertEquals("0220261214000001", group.getStringExtra("orderId"))

        activity.findViewById<View>(R.id.tv_order_cancel).performClick()
        // The cancel is sent only after actSearchTv in the confirm dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actSearchTv).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("cancelEventOrder") && "orderNo=0220261214000001" in it } })
    }

    @Test
    fun theServiceMenuWaitsForTheOrder() {
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), EventOrderDetailActivity::class.java)
            .putExtra("order_id", "0220261214000001")
        val activity = Robolectric.buildActivity(EventOrderDetailActivity::class.java, intent).setup().get()
        // Only waits for the request to go out; no reply is sampled, so the order stays unloaded.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("eventOrderDetails") } })
        (activity.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView).performClick()
        // No dialog of any kind may have been shown.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
