package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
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
@Config(qualifiers = "w360dp-h2000dp")
class GoodsAfterSalesDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun sendBackPostsTheWaybill() {
        signInSampleMember()
        api.sample("mall_refund_detail", "mall_refund_process", "mall_refund-pickup_same-address-refund", "mall_express_list", "mall_refund_edit-express")
        val host = host()
        MallRefundDetailActivity.startActivity(host, "R20261215001")
        val detail = open(started(host))
        api.assertShows(detail, "商家已同意退货退款申请")
        detail.findViewById<android.view.View>(R.id.tv_send_back).performClick()
        val send = open(started(detail))
        api.assertShows(send, "一号木")
        tapText(send, "请选择物流公司")
        tapText(dialogRoot(), "顺丰速运")
        send.findViewById<android.widget.EditText>(R.id.et_logistics_order_num).setText("SF5550001")
        send.findViewById<android.view.View>(R.id.tv_submit).performClick()
        dialogRoot().findViewById<android.view.View>(R.id.rbtn_close).performClick()
        assertTrue(api.idleUntil { send.isFinishing })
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
        detail.findViewById<android.view.View>(R.id.tv_edit_express).performClick()
        val pickup = open(started(detail))
        tapText(pickup, "取件地址")
        val address = com.google.gson.Gson().fromJson("""{"id":"a2","contact_name":"李四","contact_tel":"13800001111","detail_address":"体育西路2号"}""",
            com.sysatix.entity.resbody.MemberAddressDetailResBody::class.java)
        shadowOf(pickup).receiveResult(started(pickup), android.app.Activity.RESULT_OK, android.content.Intent().putExtra("extra_mall_address", address))
        tapText(pickup, "请选择物流公司")
        tapText(dialogRoot(), "顺丰速运")
        tapText(pickup, "请选择上门取件时间")
        tapText(dialogRoot(), "16:00-18:00")
        pickup.findViewById<android.view.View>(R.id.tv_submit).performClick()
        dialogRoot().findViewById<android.view.View>(R.id.rbtn_close).performClick()
        assertTrue(api.idleUntil { pickup.isFinishing })
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pickup).resultCode)
        assertEquals("mall_refund-pickup_create refund_no=R20261215001&pickup_address=体育西路2号&pickup_name=李四&pickup_tel=13800001111" +
            "&pickup_start_time=2026-12-16 16:00:00&express_id=1&address_id=a2",
            java.net.URLDecoder.decode(api.requests.single { it.startsWith("mall_refund-pickup_create") }, "UTF-8"))
    }
}
