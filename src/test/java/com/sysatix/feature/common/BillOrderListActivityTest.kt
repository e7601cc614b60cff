/*
 * Follows bills from BillOrderListActivity's list to BillOrderDetailActivity and the pay screen,
 * all answered by sample replies, on a fixed 360 by 800 dp screen so rows get laid out. The first
 * test waits for two bills with row 0 bound, switches to the paid tab and waits for a bill_index
 * call with scope=paid, then opens row 0's detail and pays. The second starts a detail whose
 * bill_details is unanswered and checks that its toolbar menu leaves the screen open.
 */
package com.sysatix.feature.common

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.space.openStarted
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

/** Bills (order tab's 账单): bill_menu's tabs, bill_index's rows; a row's detail offers to pay the bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BillOrderListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun billsAreListedAndOneIsOpenedToPay() {
        signInSampleMember()
        api.sample("bill_menu", "bill_index", "bill_details", "payment_info")
        val bills = Robolectric.buildActivity(BillOrderListActivity::class.java).setup().get()
        val rows = bills.findViewById<RecyclerView>(R.id.rv_order)
        // Both must hold: two bills in the adapter and a view holder for row 0, so the click later
        // has a view to hit.
        assertTrue(api.idleUntil { bills.mBillOrderAdapter.data.size == 2 && rows.findViewHolderForAdapterPosition(0) != null })
        assertTrue(api.requests.any { it.startsWith("bill_index") })
        touchText(bills.window.decorView, "已支付") // the tab above the rows
        // Waits for the refilled rows as well as the request, because the click below needs a
        // bound holder for row 0.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("bill_index") && "scope=paid" in it }
            && bills.mBillOrderAdapter.data.size == 2 && rows.findViewHolderForAdapterPosition(0) != null }) // the paid bills listed

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = openStarted(bills, BillOrderDetailActivity::class.java)
        assertTrue(api.idleUntil { "球车升级" in api.shownTexts(detail) && "待支付" in api.shownTexts(detail) })
        detail.findViewById<View>(R.id.tv_pay).performClick()
        // nextStartedActivity takes the pay intent off the queue.
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
        // The pay screen gets the bill's order number as order_no.
        assertEquals("1720261215000456", pay.getStringExtra("order_no"))
    }

    @Test
    fun theServiceMenuOfADetailThatFailedToLoadDoesNothing() {
        signInSampleMember() // bill_details is not answered: the detail fails
        val intent = Intent(RuntimeEnvironment.getApplication(), BillOrderDetailActivity::class.java).putExtra("bundle_order_no", "1720261215000456")
        val detail = Robolectric.buildActivity(BillOrderDetailActivity::class.java, intent).setup().get()
        // Waits for the detail's request, so the menu is tapped after the load has failed.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("bill_details") } })
        (detail.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView).performClick()
        // The menu of a detail with no data leaves the activity running.
        assertFalse(detail.isFinishing)
    }
}
