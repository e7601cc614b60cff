/*
 * Covers the two flash-sale lists. The first part opens PanicBuyMainActivity with areaId set,
 * waits for the served sale and area, clicks the first row and checks the url the detail activity
 * receives. The second part signs in, serves an empty panic order list and a state menu, and opens
 * the orders tab's 抢点 tab. It follows the empty state's 我要抢购 link and builds the started
 * PanicBuyListActivity to see golf_panic-buy_list's sale.
 */
package com.sysatix.feature.panic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.sample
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
import java.io.File

/**
 * Flash sales: the list the home widget's "more" opens shows golf_panic-buy_search's sales and areas,
 * a sale opens its page; the second list (the orders tab's 抢点 without orders: 我要抢购) shows golf_panic-buy_list's.
 */
@RunWith(RobolectricTestRunner::class)
class PanicBuyMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listsTheSalesAndOpensOne() {
        api.sample("golf_panic-buy_search", "golf_panic-buy_area")
        val intent = Intent(RuntimeEnvironment.getApplication(), PanicBuyMainActivity::class.java).putExtra("areaId", "全部")
        val activity = Robolectric.buildActivity(PanicBuyMainActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖 18 洞抢购", "全部")) })
        // !! fails if row 0 has no holder; the wait above needs the sale shown first, so the row
        // is expected to be laid out.
        activity.findViewById<RecyclerView>(R.id.rvPanic).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(PanicDetailActivity::class.java.name, page.component!!.className)
        // The url is relative, carrying the sale's id and request_type=android.
        assertEquals("/panic?id=p1&request_type=android", page.getStringExtra("url"))

        signInSampleMember()
        api.sample("golf_panic-buy_list")
        // The panic order tab's state menu is served from the range orders' sample file, read from
        // the test sources.
        api.replies["golf_panic-buy-order_state-menu"] = File("src/test/start-api/golf_range-order_state-menu.json").readText()
        // An empty order list with moreData F leaves the tab in the empty state the next wait
        // looks for.
        api.replies["golf_panic-buy-order_index"] = """{"res":"success","data":{"order":[],"moreData":"F"}}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.all_order).performClick()
        tapText(main, "抢点")
        assertTrue(api.idleUntil { "我要抢购" in api.shownTexts(main) }) // no panic orders yet
        tapText(main, "我要抢购")
        // The intent main started is used to build the second list, so it gets exactly the extras
        // main passed.
        val second = Robolectric.buildActivity(PanicBuyListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(api.idleUntil { "观澜湖 18 洞抢购" in api.shownTexts(second) })
    }
}
