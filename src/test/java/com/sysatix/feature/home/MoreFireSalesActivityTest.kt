/*
 * Tests the fire-sales list against the special-sale_index reply. The first test opens
 * MoreFireSalesActivity for a city and checks two sale titles. The second serves an edited reply
 * whose original price has cents, and checks that the price shows with its cents both on
 * MainActivity's home and in the list.
 */
package com.sysatix.feature.home

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** 精彩推荐's "more": the city's fire sales from special-sale_index in a grid. */
@RunWith(RobolectricTestRunner::class)
class MoreFireSalesActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheCitysFireSales() {
        api.sample("special-sale_index")
        // The city name is passed as extra_city_name for the list to ask by.
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreFireSalesActivity::class.java).putExtra("extra_city_name", "深圳")
        val activity = Robolectric.buildActivity(MoreFireSalesActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末特惠 18 洞", "工作日 9 洞畅打")) })
    }

    @Test
    fun anOriginalPriceWithCentsShowsOnHomeAndInTheList() {
        // Every quoted "980" in the sample becomes "980.50", so the same reply serves both the
        // home section and the list.
        api.replies["special-sale_index"] = File("src/test/start-api/special-sale_index.json").readText().replace("\"980\"", "\"980.50\"")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home page must keep the cents instead of rounding them away.
        assertTrue(api.idleUntil { "¥980.50" in api.shownTexts(main) })
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreFireSalesActivity::class.java).putExtra("extra_city_name", "深圳")
        val more = Robolectric.buildActivity(MoreFireSalesActivity::class.java, intent).setup().get()
        // The list screen shows the same price, with its cents.
        assertTrue(api.idleUntil { "¥980.50" in api.shownTexts(more) })
    }
}
