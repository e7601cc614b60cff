/*
 * Tests GolfRangeApplyRefundActivity by opening it for one order, choosing options from its
 * bottom-sheet lists, and checking the single golf_range-refund_create request recorded once the
 * screen closes. The pick helper taps a form row by its text and then a choice in the dialog's
 * list. The submit helper scrolls to the submit button, waits for the screen to finish, and
 * returns the posted request. The second test edits the option reply before opening, so the order
 * has two positions. It then checks that switching from a position refund to a time refund posts
 * every position.
 */
package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.feature.scrollToTouchText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A refund request: reason and way are picked from the option reply's lists (each the second, by its shown text), then golf_range-refund_create is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GolfRangeApplyRefundActivityTest {
    @get:Rule val api = ApiRule()

    /** Opens the bottom list of [item] and taps its shown [choice]. */
    private fun pick(activity: GolfRangeApplyRefundActivity, item: String, choice: String) {
        // Taps the form row, which opens the bottom dialog for that item.
        tapText(activity, item)
        // The choice is found inside the dialog's rv_container list rather than the activity,
        // since the dialog has its own window.
        tapText(Screens.dialogView(R.id.rv_container), choice)
    }

    /** Opens the refund of order 0820300530001 as its detail does, once the order shows. */
    private fun open(): GolfRangeApplyRefundActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeApplyRefundActivity::class.java)
            .putExtra("order_no", "0820300530001")
        val activity = Robolectric.buildActivity(GolfRangeApplyRefundActivity::class.java, intent).setup().get()
        // The range name only shows once the option reply has been applied, so picks made before
        // this point would find no lists.
        assertTrue(api.idleUntil { "深圳湾练习场" in api.shownTexts(activity) })
        return activity
    }

    /** Taps 提交申请 and gives the refund posted once the screen closes. */
    private fun submit(activity: GolfRangeApplyRefundActivity): String {
        // The 800dp-high screen set by @Config can leave the button below the fold, so it is
        // scrolled into view before being touched.
        scrollToTouchText(activity.window.decorView, "提交申请")
        assertTrue(api.idleUntil { activity.isFinishing })
        // single fails if the screen posted the refund more than once or not at all.
        return api.requests.single { it.startsWith("golf_range-refund_create") }
    }

    @Test
    fun postsTheChosenReasonAndWay() {
        // sample is called before open, because the option reply is requested as the screen
        // starts.
        api.sample("golf_range-refund_option", "golf_range-refund_create")
        val activity = open()
        pick(activity, "退款原因", "天气原因")
        pick(activity, "退款方式", "退回余额")
        val posted = submit(activity)
        // Requests are recorded URL-encoded, so the non-ASCII reason is matched in its
        // percent-encoded form.
        for (field in listOf("order_no=0820300530001", "reason=%E5%A4%A9%E6%B0%94%E5%8E%9F%E5%9B%A0", "way=2", "play_position_qty=1", "qty=2"))
            assertTrue(posted, field in posted)
    }

    @Test
    fun aTimeRefundAfterFewerPositionsPostsEveryPosition() {
        api.sample("golf_range-refund_option", "golf_range-refund_create")
        // Raises the sample order's position count from 1 to 2 in the stored reply before the
        // screen asks for it. This lets a refund of 1 position be fewer than the whole order.
        api.replies["golf_range-refund_option"] = api.replies["golf_range-refund_option"]!!.replace("\"play_position_qty\": 1", "\"play_position_qty\": 2")
        val activity = open()
        // A position refund of one bay is chosen first, then replaced by a time refund two picks
        // later.
        pick(activity, "退款类型", "退打位")
        pick(activity, "退打位数", "1个")
        pick(activity, "退款类型", "退时长")
        pick(activity, "退款原因", "天气原因")
        pick(activity, "退款方式", "退回余额")
        val posted = submit(activity)
        // After the switch, the post must carry both of the order's positions, not the single one
        // picked earlier, along with the time quantity.
        for (field in listOf("play_position_qty=2", "qty=2")) assertTrue(posted, field in posted)
    }
}
