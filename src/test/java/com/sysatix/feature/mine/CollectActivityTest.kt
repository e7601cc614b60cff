/*
 * Checks CollectActivity's two tabs. The course tab lists golf_space_favorite as SpaceListBean
 * rows, and tapping a row starts the course page with its id. The goods tab is a
 * MallCollectFragment inside the ViewPager, whose adapter holds mall_goods_collection. The second
 * test builds a ten-item page with moreData T and checks that scrolling to the end asks for the
 * next page.
 */
package com.sysatix.feature.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sysatix.R
import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Collects: the course tab shows the collected courses (a tapped row opens its course), the goods tab holds the collected goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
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
        tapText(activity, "观澜湖球场")
        // bundle_space_id 7 is the tapped row's id from the sample reply, read from the intent the
        // tap started.
        assertEquals("7", shadowOf(activity).nextStartedActivity.getStringExtra("bundle_space_id")) // the course's page
        touchText(activity.window.decorView, "商品")
        // Touching the 商品 label must move the ViewPager to page 1, the goods page.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val goods = activity.supportFragmentManager.fragments.filterIsInstance<MallCollectFragment>().single()
        // Goods ids must match g11 and g12 from the sample, in reply order.
        assertTrue(api.idleUntil { goods.mAdapter.data.map { it.id } == listOf("g11", "g12") })
    }

    @Test
    fun collectedGoodsPastTheFirstPageAreAskedFor() {
        api.sample("golf_space_favorite")
        // Builds ten goods, g1 to g10, as one reply page, with moreData T so the list knows more
        // exist.
        val goods = (1..10).joinToString(",") { """{"id":"g$it","name":"球$it","description":"","pic":"","price":"398.00","tmclub_price":"368.00","original_price":"428.00","is_special_sale":"F"}""" }
        api.replies["mall_goods_collection"] = """{"res":"success","data":{"category":[],"listData":[$goods],"moreData":"T"}}"""
        signInSampleMember()
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        touchText(activity.window.decorView, "商品")
        val list = activity.supportFragmentManager.fragments.filterIsInstance<MallCollectFragment>().single()
        assertTrue(api.idleUntil { list.mAdapter.data.size == 10 })
        // Position 10 is one past the last loaded item, the scroll that reaches the end of the
        // list.
        list.requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(10)
        // The next page is asked for with offset 10, the number of items already loaded.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_goods_collection") && "offset=10" in it } })
    }
}
