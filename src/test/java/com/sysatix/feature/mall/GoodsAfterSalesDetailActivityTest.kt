/*
 * Covers the two ways of returning goods once a refund is agreed, each starting from
 * MallRefundDetailActivity launched from a host activity. Each page is built with open from the
 * intent that started returns for the page before it. Pickers and confirmations are read from the
 * dialog root. Both tests end by matching the single posted request exactly, so parameter order
 * and empty values matter.
 */
package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An agreed return is sent back (the courier and the waybill are posted) or picked up (address, courier, time). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GoodsAfterSalesDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun sendBackPostsTheWaybill() {
        signInSampleMember()
        api.sample("mall_refund_detail", "mall_refund_process", "mall_refund-pickup_same-address-refund", "mall_express_list", "mall_refund_edit-express")
        val host = host()
        MallRefundDetailActivity.startActivity(host, "R20261215001")
        val detail = open(started(host))
        // The detail must show the agreed state's text before its buttons are touched.
        api.assertShows(detail, "商家已同意退货退款申请")
        scrollToTouchText(detail.window.decorView, "寄回商品")
        val send = open(started(detail))
        api.assertShows(send, "一号木")
        scrollToTouchText(send.window.decorView, "请选择物流公司")
        // The courier picker is a dialog; choosing 顺丰速运 leads to express_id=1 in the request.
        touchText(dialogRoot(), "顺丰速运")
        typeInto(send.window.decorView, "请输入物流单号", "SF5550001")
        scrollToTouchText(send.window.decorView, "提交")
        // Submitting first asks for confirmation; the request leaves only after 我知道了 is pressed.
        touchText(dialogRoot(), "我知道了")
        assertTrue(api.idleUntil { send.isFinishing })
        // The whole request string is compared, so adding, dropping or reordering a parameter
        // fails here.
        assertEquals("mall_refund_edit-express refund_no=R20261215001&express_id=1&express_name=&waybill_no=SF5550001",
            api.requests.single { it.startsWith("mall_refund_edit-express") })
    }

    @Test
    fun pickupPostsTheChosenAddressCourierAndTime() {
        signInSampleMember()
        api.sample("mall_refund_detail", "mall_refund_process", "mall_refund-pickup_same-address-refund", "mall_refund-pickup_express",
            "mall_refund-pickup_time-list", "mall_refund-pickup_create")
        val host = host()
        MallRefundDetailActivity.startActivity(host, "R20261215001")
        val detail = open(started(host))
        api.assertShows(detail, "商家已同意退货退款申请")
        // On the same agreed detail, 修改物流信息 opens the pickup page instead of the send-back page.
        scrollToTouchText(detail.window.decorView, "修改物流信息")
        val pickup = open(started(detail))
        scrollToTouchText(pickup.window.decorView, "取件地址")
        // The address list is skipped: an address built with Gson is returned as if it had been
        // picked.
        val address = com.google.gson.Gson().fromJson("""{"id":"a2","contact_name":"李四","contact_tel":"13800001111","detail_address":"体育西路2号"}""",
            com.sysatix.entity.resbody.MemberAddressDetailResBody::class.java)
        // started(pickup) is the intent that the address row launched; receiving RESULT_OK with
        // extra_mall_address on it feeds the address to the page.
        shadowOf(pickup).receiveResult(started(pickup), android.app.Activity.RESULT_OK, android.content.Intent().putExtra("extra_mall_address", address))
        scrollToTouchText(pickup.window.decorView, "请选择物流公司")
        touchText(dialogRoot(), "顺丰速运")
        scrollToTouchText(pickup.window.decorView, "请选择上门取件时间")
        // The slot comes from the time-list sample, and its start becomes pickup_start_time.
        touchText(dialogRoot(), "16:00-18:00")
        scrollToTouchText(pickup.window.decorView, "提交")
        touchText(dialogRoot(), "我知道了")
        assertTrue(api.idleUntil { pickup.isFinishing })
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pickup).resultCode)
        // The request is URL-decoded before comparing, so the spaces and non-ASCII text match as
        // written; the pickup name, phone, address and address_id all come from the returned
        // address.
        assertEquals("mall_refund-pickup_create refund_no=R20261215001&pickup_address=体育西路2号&pickup_name=李四&pickup_tel=13800001111" +
            "&pickup_start_time=2026-12-16 16:00:00&express_id=1&address_id=a2",
            java.net.URLDecoder.decode(api.requests.single { it.startsWith("mall_refund-pickup_create") }, "UTF-8"))
    }
}
