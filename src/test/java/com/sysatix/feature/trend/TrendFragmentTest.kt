/*
 * Starts MainActivity as a signed-in member and reaches the home pages through the fragment tagged
 * tag_main, whose child fragments hold the feed, attention and recommend pages. The feed is opened
 * by clicking the parent of the bottom tab's 动态 label, which moves the pager to index 2. The test
 * then reads the feed's adapter data and first row directly. One test edits the canned feed reply
 * before launch to give the first trend a picture, and the last reads the two other pages'
 * adapters without changing tabs.
 */
package com.sysatix.feature.trend

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.entity.RecommendBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.Screens
import com.sysatix.feature.home.AttentionFragment
import com.sysatix.feature.home.RecommendFragment
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab's pages: the 动态 feed shows the reply's trends and a row's like posts trend_upvote and counts it; the 关注 and 推荐 pages list their contents. */
@RunWith(RobolectricTestRunner::class)
class TrendFragmentTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theFeedShowsItsTrendsAndALikeIsPosted() {
        signInSampleMember()
        api.sample("trend/index", "trend_upvote")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        assertTrue(api.idleUntil { Screens.viewWithText(tabs, "动态") != null })
        // The click goes to the label's parent, the tab's item view, not to the text view itself.
        Screens.viewWithText(tabs, "动态")!!.let { (it.parent as android.view.View).performClick() }
        assertEquals(2, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        // single() requires exactly one TrendFragment among tag_main's child fragments.
        val feed = main.supportFragmentManager.findFragmentByTag("tag_main")!!.childFragmentManager.fragments.filterIsInstance<TrendFragment>().single()
        assertTrue(api.idleUntil { feed.mAdapter.data.map { it.content } == listOf("今天在观澜湖打出82杆", "周末约球，有一起的吗？") })
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // This is a lambda so that each call looks the row up again after the list rebinds,
        // instead of holding a view that may have been replaced.
        val like = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_like) }
        assertEquals("2", like().text.toString())
        like().performClick()
        assertTrue(api.idleUntil { like().text.toString() == "3" })
        // This is a whole-entry match, so the upvote request must carry exactly the trend id t1
        // and operate=add.
        assertTrue(api.requests.toString(), api.requests.contains("trend_upvote r=api/trend_upvote&id=t1&operate=add"))
    }

    @Test
    fun aSinglePictureOfUnknownSizeIsShown() {
        signInSampleMember()
        api.sample("trend/index")
        // replaceFirst changes only the first empty attachment list. That gives the first trend
        // one picture with origin and thumb addresses but no width or height.
        api.replies["trend/index"] = api.replies["trend/index"]!!.replaceFirst("\"attachment\": []",
            "\"attachment\": [{\"origin\": \"https://img.example.com/trend/t1.jpg\", \"thumb\": \"https://img.example.com/trend/t1-s.jpg\"}]")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        assertTrue(api.idleUntil { Screens.viewWithText(tabs, "动态") != null })
        Screens.viewWithText(tabs, "动态")!!.let { (it.parent as android.view.View).performClick() }
        val feed = main.supportFragmentManager.findFragmentByTag("tag_main")!!.childFragmentManager.fragments.filterIsInstance<TrendFragment>().single()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The ?. chain yields null until the row and its picture list exist, and the wait ends
        // when that list holds exactly one child.
        assertTrue(api.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_pic)?.childCount == 1 })
    }

    @Test
    fun theAttentionAndRecommendPagesListTheirContents() {
        signInSampleMember()
        api.sample("member_sub-data-list", "publicity_list")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = main.supportFragmentManager.findFragmentByTag("tag_main")!!.childFragmentManager.fragments
        // Finds the single page of the given class, casts its list's adapter to BaseQuickAdapter
        // and maps each item's title. The cast to RecommendBean means both pages' items must be of
        // that type.
        val titles = { page: Class<*>, list: Int ->
            (pages.single { page.isInstance(it) }.requireView().findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>).data.map { (it as RecommendBean).title }
        }
        assertTrue(api.idleUntil { titles(AttentionFragment::class.java, R.id.rv_attention) == listOf("第一次打进80杆", "周日练习场集合") })
        assertTrue(api.idleUntil { titles(RecommendFragment::class.java, R.id.recycle_view) == listOf("今天在观澜湖打出82杆", "冬季球场养护指南") })
    }
}
