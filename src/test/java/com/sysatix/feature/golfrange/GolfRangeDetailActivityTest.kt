package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A range's page shows its detail and the first bookable day's prices; its introduction shows the facilities. */
@RunWith(RobolectricTestRunner::class)
class GolfRangeDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheRangeItsPricesAndItsIntroduction() {
        api.sample("golf_range_details", "golf_range-price_calendar", "golf_range-price_list", "golf_range_trend")
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeDetailActivity::class.java).putExtra("id", "301")
        val activity = Robolectric.buildActivity(GolfRangeDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil {
            api.shownTexts(activity).containsAll(listOf("深圳湾练习场", "深圳市南山区滨海大道3001号", "时段  08:00-12:00"))
        })
        assertTrue(api.requests.any { it.startsWith("golf_range-price_list") })

        activity.findViewById<View>(R.id.tv_introduction).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GolfRangeIntroductionActivity::class.java.name, next.component!!.className)
        val intro = Robolectric.buildActivity(GolfRangeIntroductionActivity::class.java, next).setup().get()
        assertTrue(api.shownTexts(intro).containsAll(listOf("餐厅,更衣室,停车场", "08:00-22:00")))
    }
}
