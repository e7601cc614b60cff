package com.sysatix.feature.mine

import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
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
import org.robolectric.Shadows.shadowOf

/** Collects: the course tab shows the collected courses (a tapped row opens its course), the goods tab holds the collected goods. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCollectedCoursesAndGoodsShow() {
        api.sample("golf_space_favorite")
        api.sample("mall_goods_collection")
        signInSampleMember()
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "观澜湖球场" in api.shownTexts(activity) })
        assertEquals(listOf("观澜湖球场", "沙河高尔夫球会"), Screens.listed(activity).map { (it as SpaceListBean).name })
        val goods = activity.supportFragmentManager.fragments.filterIsInstance<MallCollectFragment>().single()
        assertTrue(api.idleUntil { goods.mAdapter.data.map { it.id } == listOf("g11", "g12") })
        tapText(activity, "观澜湖球场")
        assertEquals("7", shadowOf(activity).nextStartedActivity.getStringExtra("bundle_space_id")) // the course's page
    }
}
