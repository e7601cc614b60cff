package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An agreed return is sent back: the courier and the waybill are posted for the refund. */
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
        send.findViewById<android.view.View>(R.id.cl_pickup_logistics).performClick()
        tapText(dialogRoot(), "顺丰速运")
        send.findViewById<android.widget.EditText>(R.id.et_logistics_order_num).setText("SF5550001")
        send.findViewById<android.view.View>(R.id.tv_submit).performClick()
        dialogRoot().findViewById<android.view.View>(R.id.rbtn_close).performClick()
        assertTrue(api.idleUntil { send.isFinishing })
        assertEquals("mall_refund_edit-express refund_no=R20261215001&express_id=1&express_name=&waybill_no=SF5550001",
            api.requests.single { it.startsWith("mall_refund_edit-express") })
    }
}
