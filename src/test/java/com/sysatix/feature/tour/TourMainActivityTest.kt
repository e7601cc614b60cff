/*
 * Runs the tour home against canned city and package replies. The region list loads first, then a
 * package request for the first region follows, and later a region tap or the city filter's
 * confirm sends a new package request. The tests read that request's parameters back from the
 * recorded requests. Each check waits on recorded requests or shown texts through api.idleUntil
 * rather than on timing.
 */
package com.sysatix.feature.tour

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tour home (home menu 旅游) shows the regions, loads the first region's packages, reloads when
 * another region is picked, and opens a package's detail on a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TourMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun regionsAndPackagesShowAndACardOpensItsDetail() {
        api.sample("tourismpack_city_index", "tourismpack_pack_index")
        // as TourMainActivity.startActivity(context) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), TourMainActivity::class.java).putExtra("bundle_city_id", "")
        val activity = Robolectric.buildActivity(TourMainActivity::class.java, intent).setup().get()
        api.assertShows(activity, "海南", "云南", "海南高尔夫之旅", "三亚亚龙湾畅打")
        // The first load asks for the first region (cityId=1), with sort 1, from offset 0.
        assertTrue(api.requests.any { it.startsWith("tourismpack_pack_index") && "searchType=1&cityId=1&sort=1&offset=0" in it })

        val regions = activity.findViewById<RecyclerView>(R.id.rv_hot)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // fixed screen size decides which rows can be reached. Position 1 is the second region,
        // and its click must request cityId=2.
        regions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("tourismpack_pack_index") && "cityId=2" in it } })

        api.assertShows(activity, "海南高尔夫之旅")
        touchText(activity.window.decorView, "海南高尔夫之旅")
        // nextStartedActivity takes the detail intent off the queue, and its tour_id is the tapped
        // package's id.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TourDetailActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("tour_id"))
    }

    @Test
    fun noCityChosenKeepsARegionMatchingNoMenu() {
        api.sample("tourismpack_city_index", "tourismpack_pack_index")
        val intent = Intent(RuntimeEnvironment.getApplication(), TourMainActivity::class.java).putExtra("bundle_city_id", "99")
        val activity = Robolectric.buildActivity(TourMainActivity::class.java, intent).setup().get()
        api.assertShows(activity, "海南", "云南")
        activity.tourCityFilterView.findViewById<View>(R.id.btn_confirm).performClick()
        // The count must be exactly one, and the trailing & stops a longer id from matching.
        // Together they require the confirm to send a single package request that keeps the city
        // id the intent supplied.
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("tourismpack_pack_index") && "searchType=1&cityId=99&" in it } == 1 })
    }
}
