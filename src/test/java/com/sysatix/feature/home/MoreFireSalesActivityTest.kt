package com.sysatix.feature.home

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 精彩推荐's "more": the city's fire sales from special-sale_index in a grid. */
@RunWith(RobolectricTestRunner::class)
class MoreFireSalesActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheCitysFireSales() {
        api.sample("special-sale_index")
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreFireSalesActivity::class.java).putExtra("extra_city_name", "深圳")
        val activity = Robolectric.buildActivity(MoreFireSalesActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末特惠 18 洞", "工作日 9 洞畅打")) })
    }
}
