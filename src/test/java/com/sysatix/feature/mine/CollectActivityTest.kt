package com.sysatix.feature.mine

import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Collects: the course tab shows the collected courses, the goods tab holds the collected goods. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCollectedCoursesAndGoodsShow() {
        api.replies["golf_space_favorite"] = Screens.reply("golf_space_favorite")
        api.replies["mall_goods_collection"] = Screens.reply("mall_goods_collection")
        Screens.signIn()
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "观澜湖球场" in api.shownTexts(activity) })
        assertEquals(listOf("观澜湖球场", "沙河高尔夫球会"), Screens.listed(activity).map { (it as SpaceListBean).name })
        val goods = activity.supportFragmentManager.fragments.filterIsInstance<MallCollectFragment>().single()
        assertTrue(api.idleUntil { goods.mAdapter.data.map { it.id } == listOf("g11", "g12") })
    }
}
