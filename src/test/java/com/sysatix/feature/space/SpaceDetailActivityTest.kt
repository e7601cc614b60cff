/*
 * Opens the detail of course 7 with its detail, calendar, weather, price and recommendation
 * replies sampled. It checks the title, the two price cards and the album label, then follows the
 * album tap to the picture screen.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A course's detail (a list row's tap): name, price cards of the day, its picture album on the course tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SpaceDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun detailShowsTheCourseAndItsPricesAndOpensThePictures() {
        api.sample("golf_space_details", "golf_space-price_calendar", "site_weather", "golf_space-price_list",
            "golf_space_recommend-data")
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceDetailActivity::class.java).putExtra("bundle_space_id", "7")
        val activity = Robolectric.buildActivity(SpaceDetailActivity::class.java, intent).setup().get()
        val prices = activity.findViewById<RecyclerView>(R.id.lv_list)
        // The count is read from the adapter, not from childCount, so cards outside the laid-out
        // area still count.
        assertTrue(api.idleUntil { prices.adapter?.itemCount == 2 })
        assertEquals("观澜湖球场", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // 1/2 means the first of two pictures. The picture screen must agree, with two items and
        // its first tab selected.
        assertEquals("图集 1/2", activity.mBinding.tvAtlas.text.toString())

        touchText(activity.window.decorView, "图集 1/2")
        // openStarted hands over the intent the tap built, so the picture screen gets exactly the
        // extras the detail put in it.
        val pics = openStarted(activity, SpacePicsActivity::class.java)
        assertEquals(0, pics.findViewById<TabLayout>(R.id.tl_tab).selectedTabPosition)
        assertEquals(2, pics.findViewById<RecyclerView>(R.id.rv_space_pics).adapter!!.itemCount)
    }
}
