/*
 * Runs a refund through ApplyRefundOrderActivity and the sheets it opens: the second entry of
 * R.array.reasons and the cash-back way are picked, the commit posts spaceOrderRefund with those
 * values, and after the confirm dialog RefundProcessActivity shows the refund in progress with its
 * amount. A second test only checks that one notice text is drawn with a visible colour and a
 * size.
 */
package com.sysatix.feature.common

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.space.openStarted
import com.sysatix.feature.space.tapInLatestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** Refunding a course order (its detail's 申请退款): the reason and way chosen (each sheet's second) are posted, then its progress shows. */
@RunWith(RobolectricTestRunner::class)
class ApplyRefundOrderActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theRefundIsPostedAndItsProgressShown() {
        signInSampleMember()
        api.sample("spaceOrderRefund", "spaceRefundDetails")
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyRefundOrderActivity::class.java)
            .putExtra("orderNo", "0320261215000123").putExtra("title", "观澜湖球场")
        val refund = Robolectric.buildActivity(ApplyRefundOrderActivity::class.java, intent).setup().get()
        // Read from resources, so the expected reason follows whatever strings the sheet lists.
        val reasons = refund.resources.getStringArray(R.array.reasons)
        tapText(refund, "退款原因")
        // The sheet is a dialog, so its list is reached through Screens.dialogView rather than the
        // activity.
        tapText(Screens.dialogView(R.id.rv_container), reasons[1])
        tapText(refund, "退款方式")
        tapText(Screens.dialogView(R.id.rv_container), refund.getString(R.string.text_cash_back_to_orrgin))
        refund.findViewById<View>(R.id.bt_commit).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("spaceOrderRefund") } })
        // URLEncoder turns spaces into +, and they are swapped for %20 so the expected reason
        // matches the recorded body.
        val reason = URLEncoder.encode(reasons[1], "UTF-8").replace("+", "%20")
        // The order number comes from the intent, and remark is empty because nothing was typed.
        assertEquals("spaceOrderRefund orderNo=0320261215000123&reason=$reason&way=2&remark=", api.requests.single { it.startsWith("spaceOrderRefund") })

        // Only after the post's dialog is dismissed is the progress screen opened.
        api.tapInLatestDialog("知道了")
        val process = openStarted(refund, RefundProcessActivity::class.java)
        assertTrue(api.idleUntil { "退款处理中" in api.shownTexts(process) && "¥ 1360" in api.shownTexts(process) })
    }

    @Test
    fun itsNoticesAreReadable() {
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyRefundOrderActivity::class.java)
            .putExtra("orderNo", "0320261215000123").putExtra("title", "观澜湖球场")
        val refund = Robolectric.buildActivity(ApplyRefundOrderActivity::class.java, intent).setup().get()
        // Lets layout and posted work finish so the notice is in the view tree before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val notice = Screens.viewWithText(refund.window.decorView, "建议您申请退款至通用账户，将在一个工作日内到账;") as TextView
        assertTrue(Color.alpha(notice.currentTextColor) > 0 && notice.textSize > 0) // not transparent, not 0px
    }
}
