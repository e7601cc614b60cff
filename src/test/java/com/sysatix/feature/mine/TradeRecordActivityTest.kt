/*
 * Opens TradeRecordActivity with a member signed in and both trade routes served, and finds the
 * list inside its single AccountHistoryDetailFragment. It waits for rows, clicks the first one and
 * reads the started TradeDetailActivity through openStarted. That detail screen must show the
 * detail reply's type and amount.
 */
package com.sysatix.feature.mine

import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.common.TradeDetailActivity
import com.sysatix.feature.space.openStarted
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Trade records (recharge tab's 交易明细): cardTradeRecordIndex's rows; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class TradeRecordActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun tradesAreListedAndOneShowsItsDetail() {
        signInSampleMember()
        api.sample("cardTradeRecordIndex", "cardTradeRecordDetails")
        val trades = Robolectric.buildActivity(TradeRecordActivity::class.java).setup().get()
        // single fails unless exactly one such fragment is attached; requireView fails if its view
        // isn't created yet.
        val rows = trades.supportFragmentManager.fragments.filterIsInstance<AccountHistoryDetailFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both a laid-out row and the course name, so the click below hits a real row.
        assertTrue(api.idleUntil { rows.childCount > 0 && "观澜湖球场订场" in api.shownTexts(trades) })
        assertTrue(api.requests.any { it.startsWith("cardTradeRecordIndex") })
        rows.getChildAt(0).performClick()
        val detail = openStarted(trades, TradeDetailActivity::class.java)
        // The detail loads from cardTradeRecordDetails after it starts, so both texts are awaited.
        assertTrue(api.idleUntil { "消费" in api.shownTexts(detail) && "-680.00" in api.shownTexts(detail) })
    }
}
