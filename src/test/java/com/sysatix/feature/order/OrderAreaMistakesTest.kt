/*
 * Checks that the refund, invoice, invoicing, bag and address screens refuse incomplete input with
 * a toast and send nothing. open builds any activity from an intent retargeted to it, so each test
 * supplies only extras. Most checks then look for the route in api.requests; the address check
 * looks in posts() instead.
 */
package com.sysatix.feature.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.entity.DeliveryOrderPreInfo
import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.GetDeliveryConfigResBody
import com.sysatix.entity.resbody.Price
import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.delivery.DeliveryAddAddressActivity
import com.sysatix.feature.delivery.DeliveryHomeActivity
import com.sysatix.feature.delivery.DeliverySubmitOrderActivity
import com.sysatix.feature.delivery.clickText
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.invoicing.InvoicingActivity
import com.sysatix.feature.invoicing.InvoicingBookingFragment
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The harmless mistakes that the orders, invoicing and bag screens check: each shows its message and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class OrderAreaMistakesTest {
    @get:Rule val api = ApiRule()

    /**
     * setClass retargets the given intent and keeps its extras; the default is an empty intent.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent()): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    /**
     * Keeps requests with text after their first space; a request with no space at all is kept
     * whole, since substringAfter then returns the string itself.
     */
    private fun posts() = api.requests.filter { it.substringAfter(' ').isNotEmpty() }

    @Test
    fun aRefundNeedsAWay() {
        val refund = open<ApplyRefundOrderActivity>(Intent().putExtra("orderNo", "032026120500002").putExtra("title", "峰景球会 9 洞"))
        // No refund way is chosen, so the commit must stop at that check.
        refund.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("请选择退款方式", latestToast())
        assertTrue(api.requests.none { it.startsWith("spaceOrderRefund") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun anInvoiceNeedsTheCompanyAndAWellFormedTaxNumber() {
        signInSampleMember()
        val invoice = open<InvoiceApplyActivity>(Intent().putExtra("orderNo", "032026120500002"))
        // The first submit has nothing typed and fails on the company name before the tax number
        // is looked at.
        scrollToTouchText(invoice.window.decorView, "提交申请")
        assertEquals("请填写单位名称", latestToast())
        typeInto(invoice.window.decorView, "请填写单位名称", "深圳市高球科技有限公司")
        // Seven digits, so the second submit gets past the name and fails on the tax number's
        // format.
        typeInto(invoice.window.decorView, "请填写纳税人识别码", "9144030")
        scrollToTouchText(invoice.window.decorView, "提交申请")
        assertEquals("纳税人识别码格式错误", latestToast())
        assertTrue(api.requests.none { it.startsWith("invoice_create") })
    }

    @Test
    fun invoicingNeedsAnOrder() {
        api.sample("invoice_space-order-list")
        // An empty order id and position 0 open the list with no order chosen.
        val invoicing = open<InvoicingActivity>(Intent().putExtra("BUNDLE_ORDER_ID", "").putExtra("BUNDLE_POSITION", 0))
        // Waits for the served list, so next is pressed with rows present but none selected.
        api.assertShows(invoicing, "观澜湖球会 18 洞")
        val page = invoicing.supportFragmentManager.fragments.filterIsInstance<InvoicingBookingFragment>().single().requireView()
        page.findViewById<View>(R.id.tv_next_invoicing).performClick()
        assertEquals("请选择订单", latestToast())
    }

    @Test
    fun aBagNeedsTheSenderFirst() {
        signInSampleMember()
        val home = open<DeliveryHomeActivity>()
        home.findViewById<View>(R.id.tv_next_step).performClick()
        assertEquals("请先填写寄件信息~", latestToast())
    }

    @Test
    fun anAddressNeedsItsContact() {
        signInSampleMember()
        val add = open<DeliveryAddAddressActivity>()
        assertTrue(clickText(add.window.decorView, "保存"))
        assertEquals("请输入联系人", latestToast())
        assertTrue(posts().none { it.startsWith("delivery_member-address") })
    }

    @Test
    fun aBagOrderNeedsTheRulesAgreed() {
        signInSampleMember()
        // A complete pre-order is built by hand and passed as extra_pre_info, so the submit screen
        // opens without the earlier bag steps.
        val sender = Addresse("701", "19-1607-3155", "广东省-深圳市-南山区", "科技园南区1栋", "张三", "13912345678", "0", "")
        val recipient = Addresse("702", "19-1601-3133", "广东省-东莞市-观澜", "观澜高尔夫大道1号", "李四", "13987654321", "1", "观澜湖球会")
        val preInfo = DeliveryOrderPreInfo(sender, recipient, 1, Price("9001", 60, "顺丰标快", "次日18:00前", "1", "11"),
            Calendar.getInstance(), "10:00-12:00", GetDeliveryConfigResBody(1, 5, 9, 17, listOf()))
        val submit = open<DeliverySubmitOrderActivity>(Intent().putExtra("extra_pre_info", preInfo))
        // The rules box is never ticked, so the commit must stop at the agreement toast.
        submit.findViewById<View>(R.id.bt_commit_order).performClick()
        assertEquals("请先阅读并同意寄包规则~", latestToast())
        assertTrue(api.requests.none { it.startsWith("delivery_order_create") })
    }
}
