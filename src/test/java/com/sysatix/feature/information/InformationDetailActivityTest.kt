/*
 * Drives MainActivity to the 资讯 tab with ApiRule answering each route from its sample JSON. The
 * first test follows a news row into InformationDetailActivity, likes it, and opens
 * InformationUpvoteListActivity. Robolectric starts no activity by itself, so each screen is built
 * from the intent its caller recorded. The second test serves a first page marked as having more
 * data, then makes the next page fail and scrolls to the end. Config fixes a 360×800 dp screen, so
 * rows are drawn where touches can reach them.
 */
package com.sysatix.feature.information

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.entity.InformationBean
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.dragUp
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The home tab's 资讯 page: a news row opens its detail (article, author, comments), a like posts information_upvote, and the upvoters' list opens from the upvote row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InformationDetailActivityTest {
    /**
     * A fresh ApiRule per test holds the route replies and logs each request sent.
     */
    @get:Rule val api = ApiRule()

    @Test
    fun aNewsRowOpensItsArticleWhichCanBeLiked() {
        // The member is signed in before MainActivity is built, so the screens start signed in.
        signInSampleMember()
        api.sample("information_index", "information_details", "information_upvote", "information_upvote-list")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        // idleUntil runs the looper until the tab label appears. The assert fails if it never
        // does.
        assertTrue(api.idleUntil { Screens.viewWithText(tabs, "资讯") != null })
        (Screens.viewWithText(tabs, "资讯")!!.parent as View).performClick()
        // The news page is a child of the fragment tagged tag_main. single() fails if there is no
        // InformationFragment or more than one.
        val news = main.supportFragmentManager.findFragmentByTag("tag_main")!!.childFragmentManager.fragments.filterIsInstance<InformationFragment>().single()
        val rows = news.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Waits until the adapter holds exactly the two sample titles, in order.
        assertTrue(api.idleUntil { (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as InformationBean).title } == listOf("冬季球场养护指南", "新手下场礼仪十条") })
        // Touches the row where it is drawn, after scrolling it into view, instead of calling
        // performClick on it.
        scrollToTouchText(main.window.decorView, "冬季球场养护指南")

        val detail = Robolectric.buildActivity(InformationDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The author, the count of 2 comments and the 8 likes all come from the
        // information_details sample.
        api.assertShows(detail, "冬季球场养护指南", "编辑部", "全部评论 2", "8")
        detail.findViewById<View>(R.id.tv_like).performClick()
        // The like raises the shown count from 8 to 9.
        api.assertShows(detail, "9")
        // Requests are logged as the route name followed by the query. The whole log is the
        // failure message, to show what was sent.
        assertTrue(api.requests.toString(), api.requests.contains("information_upvote r=api/information_upvote&id=i1&operate=add"))

        // The "more" control inside the upvote widget opens the list of upvoters.
        detail.findViewById<View>(R.id.upvote_widget).findViewById<View>(R.id.tv_more).performClick()
        val upvoters = Robolectric.buildActivity(InformationUpvoteListActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        api.assertShows(upvoters, "9人赞过")
        assertTrue(api.idleUntil { Screens.listed(upvoters).map { (it as InformationUpvoteBean).name } == listOf("李一杆", "张球友") })
    }

    @Test
    fun aFailedNextPageOffersARetry() {
        // Builds the reply from the sample file so that only the paging fields differ from it.
        val page = JsonParser.parseString(File("src/test/start-api/information_index.json").readText()).asJsonObject
        page["data"].asJsonObject.addProperty("moreData", "T")
        // addAll(deepCopy()) copies the array before appending, so the two sample rows become
        // four. The list then runs past the screen and must be scrolled to reach its end.
        page["data"].asJsonObject["listData"].asJsonArray.apply { addAll(deepCopy()) } // a first page longer than the screen
        api.replies["information_index"] = page.toString()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        assertTrue(api.idleUntil { Screens.viewWithText(tabs, "资讯") != null })
        (Screens.viewWithText(tabs, "资讯")!!.parent as View).performClick()
        val news = main.supportFragmentManager.findFragmentByTag("tag_main")!!.childFragmentManager.fragments.filterIsInstance<InformationFragment>().single()
        val rows = news.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(api.idleUntil { (rows.adapter as BaseQuickAdapter<*, *>).data.size == 4 })
        // The first page is already loaded, so only the next-page request gets this failing reply.
        api.replies["information_index"] = """{"res":"fail","code":"500","msg":"服务器繁忙"}"""
        // Brings the list fully on screen, because dragUp only drags a list it can see.
        rows.requestRectangleOnScreen(Rect(0, 0, rows.width, rows.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // dragUp returns false once no visible list can scroll further down, which ends the loop
        // at the list's end.
        while (dragUp(rows)) shadowOf(Looper.getMainLooper()).idle() // to the list's end
        // The failure row must appear under the list itself, offering a retry.
        assertTrue(api.idleUntil { Screens.viewWithText(rows, "加载失败，请点我重试") != null })
    }
}
