package com.sysatix.feature.golfrange

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A refund request: reason and way are picked from the option reply's lists, then golf_range-refund_create is posted. */
@RunWith(RobolectricTestRunner::class)
class GolfRangeApplyRefundActivityTest {
    @get:Rule val api = ApiRule()

    /** Opens the bottom list of [item] and picks its first row. */
    private fun pick(activity: GolfRangeApplyRefundActivity, item: Int) {
        activity.findViewById<View>(item).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_container)
        // the sheet's window is not laid out under Robolectric, so the list is
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun postsTheChosenReasonAndWay() {
        api.sample("golf_range-refund_option", "golf_range-refund_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), GolfRangeApplyRefundActivity::class.java)
            .putExtra("order_no", "0820300530001")
        val activity = Robolectric.buildActivity(GolfRangeApplyRefundActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "深圳湾练习场" in api.shownTexts(activity) })
        pick(activity, R.id.item_refund_reason)
        pick(activity, R.id.item_refund_method)
        activity.findViewById<View>(R.id.tv_submit_application).performClick()
        assertTrue(api.idleUntil { activity.isFinishing })
        val posted = api.requests.single { it.startsWith("golf_range-refund_create") }
        for (field in listOf("order_no=0820300530001", "reason=%E8%A1%8C%E7%A8%8B%E6%9C%89%E5%8F%98", "way=1", "play_position_qty=1", "qty=2"))
            assertTrue(posted, field in posted)
    }
}
