package com.sysatix.feature.common

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.space.openStarted
import com.sysatix.feature.space.replyFromFiles
import com.sysatix.feature.space.signInSampleMember
import com.sysatix.feature.space.tapInLatestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder

/** Refunding a course order (its detail's 申请退款): the first reason and the chosen way are posted, then its progress shows. */
@RunWith(RobolectricTestRunner::class)
class ApplyRefundOrderActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theRefundIsPostedAndItsProgressShown() {
        signInSampleMember()
        api.replyFromFiles("spaceOrderRefund", "spaceRefundDetails")
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyRefundOrderActivity::class.java)
            .putExtra("orderNo", "0320261215000123").putExtra("title", "观澜湖球场")
        val refund = Robolectric.buildActivity(ApplyRefundOrderActivity::class.java, intent).setup().get()
        refund.findViewById<View>(R.id.item_refund_way).performClick()
        val ways = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_container)
        assertTrue(api.idleUntil { ways.childCount > 0 })
        ways.getChildAt(0).performClick()
        refund.findViewById<View>(R.id.bt_commit).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("spaceOrderRefund") } })
        val reason = URLEncoder.encode(refund.resources.getStringArray(R.array.reasons)[0], "UTF-8").replace("+", "%20")
        assertEquals("spaceOrderRefund orderNo=0320261215000123&reason=$reason&way=1&remark=", api.requests.single { it.startsWith("spaceOrderRefund") })

        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tapInLatestDialog("知道了")
        val process = openStarted(refund, RefundProcessActivity::class.java)
        assertTrue(api.idleUntil { "退款处理中" in api.shownTexts(process) && "¥ 1360" in api.shownTexts(process) })
    }
}
