package com.sysatix.feature.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.space.openStarted
import com.sysatix.feature.space.replyFromFiles
import com.sysatix.feature.space.signInSampleMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bills (order tab's 账单): bill_menu's tabs, bill_index's rows; a row's detail offers to pay the bill. */
@RunWith(RobolectricTestRunner::class)
class BillOrderListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun billsAreListedAndOneIsOpenedToPay() {
        signInSampleMember()
        api.replyFromFiles("bill_menu", "bill_index", "bill_details", "payment_info")
        val bills = Robolectric.buildActivity(BillOrderListActivity::class.java).setup().get()
        val rows = bills.findViewById<RecyclerView>(R.id.rv_order)
        assertTrue(api.idleUntil { rows.childCount > 0 })
        assertEquals(3, bills.findViewById<TabLayout>(R.id.tab_order_state).tabCount)
        assertEquals(2, bills.mBillOrderAdapter.data.size)
        assertTrue(api.requests.any { it.startsWith("bill_index") })

        rows.getChildAt(0).performClick()
        val detail = openStarted(bills, BillOrderDetailActivity::class.java)
        assertTrue(api.idleUntil { "球车升级" in api.shownTexts(detail) && "待支付" in api.shownTexts(detail) })
        detail.findViewById<View>(R.id.tv_pay).performClick()
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
        assertEquals("1720261215000456", pay.getStringExtra("order_no"))
    }
}
