/*
 * Drives the after-sales flow with canned API replies. Each screen is opened from the intent the
 * previous one started, so the steps must run in this order. The first test walks from the
 * after-sales screen through the goods picker to the application form. It then checks every field
 * of the single mall_refund_create body and the refund number passed on. The second test checks
 * that the price-tips dialog and the submit-confirmation dialog are found again after the activity
 * is recreated.
 */
package com.sysatix.feature.mall

import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After-sales: pick the goods, a reason and the way (换货), post the application, open the refund. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallApplyRefundActivityTest {
    /**
     * Each recorded request reads as the route name, a space, then its body; the substringAfter('
     * ') below relies on that shape.
     */
    @get:Rule val api = ApiRule()

    @Test
    fun theChosenWayIsPostedForTheChosenGoods() {
        signInSampleMember()
        api.sample("mall_order_goods-summary", "mall_refund_create", "mall_refund_detail", "mall_refund_process")
        val host = host()
        MallAfterSalesActivity.startActivity(host, "1520261213001", true)
        val sales = open(started(host))
        sales.findViewById<android.view.View>(R.id.tv_refund_freight_rules).performClick()
        // The freight-rules link starts a screen of its own showing the refund_freight_rules text;
        // sales stays the screen that the next tap starts from.
        api.assertShows(open(started(sales)), sales.getString(R.string.refund_freight_rules))
        tapText(sales, "退货退款")
        val choose = open(started(sales))
        api.assertShows(choose, "一号木", "实付款:¥2580.00")
        tapText(choose.window.decorView, "一号木")
        choose.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        val apply = open(started(choose))
        api.assertShows(apply, "(已选择1个)")
        scrollToTouchText(apply.window.decorView, "申请原因")
        touchText(dialogRoot(), "Mall refund reason 1")
        scrollToTouchText(apply.window.decorView, "我要退货退款")
        touchText(dialogRoot(), "我要换货")
        scrollToTouchText(apply.window.decorView, "提交")
        touchText(dialogRoot(), "我已知晓,立即提交")
        // Submitting closes the form, and waiting for isFinishing makes sure the create request is
        // in the log before it is read back.
        assertTrue(api.idleUntil { apply.isFinishing })
        // single fails if the create route was called more than once or never.
        val body = JsonParser.parseString(api.requests.single { it.startsWith("mall_refund_create") }.substringAfter(' ')).asJsonObject
        assertEquals("1520261213001", body["order_no"].asString)
        assertEquals("Mall refund reason 1", body["reason"].asString)
        assertEquals("[\"sku1\"]", body["sku_ids"].toString())
        // Type 3 is what the form posts for the 我要换货 way chosen above in place of the default
        // 我要退货退款.
        assertEquals("3", body["type"].asString)
        // The refund number from the create reply is handed to the screen the form starts.
        assertEquals("R20261215001", started(apply).getStringExtra("bundle_refund_no"))
    }

    @Test
    fun theTipsStayWhenThePhoneIsTurned() {
        val host = host()
        // Started directly with an empty goods list and no sign-in or samples, so nothing has to
        // answer before the tips can be tapped.
        MallApplyRefundActivity.startActivity(host, "1520261213001", arrayListOf(), "1", false, false)
        val apply = Robolectric.buildActivity(MallApplyRefundActivity::class.java, started(host)).setup()
        apply.get().findViewById<android.view.View>(R.id.cl_price_tips).performClick()
        assertTrue(apply.get().getString(R.string.quit_voucher_tips) in textsIn(dialogRoot()))
        // recreate destroys the activity and builds a new instance, as a turned phone does, so the
        // new instance must show the dialog again.
        apply.recreate()
        assertTrue(apply.get().getString(R.string.quit_voucher_tips) in textsIn(dialogRoot()))
        touchText(dialogRoot(), "我知道了")
        scrollToTouchText(apply.get().window.decorView, "提交")
        assertTrue("我已知晓,立即提交" in textsIn(dialogRoot()))
        apply.recreate()
        assertTrue("我已知晓,立即提交" in textsIn(dialogRoot()))
    }
}
