/*
 * Tests GolfRangeMainActivity started without a location. It loads the banner, area menu and range
 * list replies, waits until the first range shows, and checks the area chosen. It then taps the
 * first row and checks that the range detail is started with that range's id.
 */
package com.sysatix.feature.golfrange

import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf

/** The range list (home menu 练习场), without a location: the city's first area, its ranges nearest first. */
@RunWith(RobolectricTestRunner::class)
class GolfRangeMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheAreasRangesAndOpensOne() {
        // All three replies are needed before setup, because the list depends on the area menu,
        // which loads as the screen opens.
        api.sample("app-image_details", "golf_range_area-menu", "golf_range_index")
        val activity = Robolectric.buildActivity(GolfRangeMainActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "深圳湾练习场" in api.shownTexts(activity) })
        // With no location, the first area of the city's menu is the one shown as selected.
        assertEquals("南山区", activity.findViewById<TextView>(R.id.tv_area).text.toString())
        // Row 0 holds the nearest range, so its view holder exists once the list has shown.
        activity.findViewById<RecyclerView>(R.id.rv_practice).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GolfRangeDetailActivity::class.java.name, next.component!!.className)
        // The range is passed on by its id extra, which GolfRangeDetailActivity reads.
        assertEquals("301", next.getStringExtra("id"))
    }
}
