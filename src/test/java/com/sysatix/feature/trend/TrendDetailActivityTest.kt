/*
 * Opens a trend's detail for a signed-in member and waits for its text, author and counts. It then
 * posts a comment through the reply dialog and follows the upvote row to the upvoters' list. The
 * list activity is built from the intent the detail started, so it pages by the trend id the
 * detail passed on. Every wait goes through api.idleUntil on shown texts or recorded requests.
 */
package com.sysatix.feature.trend

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A trend's detail as publishing or a message opens it: its content and comments show, a comment is posted, and the upvoters' list opens from the upvote row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrendDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theTrendShowsACommentIsPostedAndTheUpvotersAreListed() {
        signInSampleMember()
        api.sample("trend_detail", "trend_comment", "trend_all-upvote")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrendDetailActivity::class.java).putExtra("extra_id", "t1") // as TrendDetailActivity.startActivity builds it
        val detail = Robolectric.buildActivity(TrendDetailActivity::class.java, intent).setup().get()
        // 8 is the upvote count, which the list later shows as 8 人赞过, and 2 is the comment count
        // that the post below raises to 3.
        assertTrue(api.idleUntil { api.shownTexts(detail).containsAll(listOf("今天在观澜湖打出82杆", "示例会员", "8", "2")) })

        detail.findViewById<View>(R.id.tv_comment).performClick()
        val reply = ShadowDialog.getLatestDialog().window!!.decorView
        typeInto(reply, "评论", "一起加油")
        touchText(reply, "发送")
        assertTrue(api.idleUntil { api.shownTexts(detail).contains("3") })
        // contains compares whole entries, so the recorded comment request must be exactly the
        // form-encoded typed text and nothing more. The request list serves as the failure
        // message.
        assertTrue(api.requests.toString(), api.requests.contains("trend_comment content=%E4%B8%80%E8%B5%B7%E5%8A%A0%E6%B2%B9"))

        detail.findViewById<View>(R.id.upvote_widget).findViewById<View>(R.id.tv_more).performClick()
        // The upvoters' screen is built from the intent the detail started, not from a hand-made
        // one.
        val upvoters = Robolectric.buildActivity(TrendUpvoteListActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        api.assertShows(upvoters, "8 人赞过")
        assertTrue(api.idleUntil { Screens.listed(upvoters).map { (it as com.sysatix.entity.UpvoteBean).member.name } == listOf("李一杆", "张球友") })
        // The list asks for the first page, at offset 0, of the same trend id t1.
        assertTrue(api.requests.any { it.startsWith("trend_all-upvote r=api/trend_all-upvote&id=t1&offset=0") })
    }
}
