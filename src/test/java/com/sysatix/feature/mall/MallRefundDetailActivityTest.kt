/*
 * Goes from the member's refund list to a refund's detail, its log screen and its revocation. Each
 * screen is opened from the intent that the previous screen started.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's refunds (mine tab) open a refund's state and log; the member revokes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MallRefundDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun refundListOpensTheRefundThatIsRevoked() {
        signInSampleMember()
        api.sample("mall_refund_index", "mall_refund_detail", "mall_refund_process", "mall_refund_log", "mall_refund_revoke")
        val host = host()
        MallRefundIndexActivity.startActivity(host)
        val list = open(started(host))
        api.assertShows(list, "一号木", "商家已同意")
        tapText(list.window.decorView, "一号木")
        val detail = open(started(list))
        api.assertShows(detail, "商家已同意退货退款申请", "退货详情", "Mall refund reason 1")
        // Four process steps are expected from the mall_refund_process sample. The count is read
        // from the adapter rather than from the shown texts.
        assertTrue(api.idleUntil { detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_refund_process).adapter?.itemCount == 4 })
        tapText(detail, "售后日志")
        val log = open(started(detail))
        // The log line is matched by containment, so other text in the same view still passes.
        assertTrue(api.idleUntil { api.shownTexts(log).any { "商家同意退货，请寄回商品" in it } })
        // Revoking is done on the detail screen, which stays alive under the log screen. The
        // revoke request is expected only after the dialog's confirm.
        detail.findViewById<android.view.View>(R.id.tv_revoke).performClick()
        tapText(dialogRoot(), "确定")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_refund_revoke") } })
    }
}
