/*
 * Tests invoicing a single order. The intent helper gives both screens the same orderNo extra. The
 * first test fills the company title, tax number and email on InvoiceApplyActivity, submits, and
 * checks the decoded invoice_create request and its toast. The second opens InvoiceDetailActivity,
 * checks the invoice's state and title, cancels, and checks both the invoice_cancel request and
 * its toast. Each test signs in first, because the post carries the member's phone.
 */
package com.sysatix.feature.invoice

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.order.assertShows
import com.sysatix.feature.latestToast
import com.sysatix.feature.order.settleUntil
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URLDecoder

/** Invoicing one order: the form posts invoice_create; the invoice's detail shows it and cancels it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InvoiceApplyActivityTest {
    @get:Rule val api = ApiRule()

    /**
     * Both screens take the order number under orderNo, so one helper builds the intent for either
     * class.
     */
    private fun intent(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type).putExtra("orderNo", "032026120500002")

    @Test
    fun aCompanyInvoicePostsTheFormAndCloses() {
        signInSampleMember()
        // The option, header option and header list replies fill the form as it opens;
        // invoice_create answers the submit.
        api.sample("invoice_view-option", "invoice-header_view-option", "invoice-header_index", "invoice_create")
        val activity = Robolectric.buildActivity(InvoiceApplyActivity::class.java, intent(InvoiceApplyActivity::class.java)).setup().get()
        // The invoice kind and content show once the option replies have been applied.
        api.assertShows(activity, "电子普通发票", "高尔夫服务费")
        val page = activity.window.decorView
        // Fields are found by their hint text and typed into.
        typeInto(page, "请填写单位名称", "深圳市高球科技有限公司")
        typeInto(page, "请填写纳税人识别码", "91440300MA5F0000X1")
        typeInto(page, "请填写收票人邮箱", "member@example.com")
        // The submit button can lie below the fold of the 800dp-high screen.
        scrollToTouchText(page, "提交申请")
        assertTrue(api.settleUntil { activity.isFinishing })
        // The trailing space in the prefix keeps out any endpoint whose name only begins with
        // invoice_create. Decoding lets the typed title be compared as plain text.
        val post = URLDecoder.decode(api.requests.single { it.startsWith("invoice_create ") }, "UTF-8")
        // contact_tel is not typed; it comes from the signed-in member.
        listOf("type=1", "order_no=032026120500002", "title_type=2", "title=深圳市高球科技有限公司", "tin=91440300MA5F0000X1", "contact_tel=13800000000",
            "email=member@example.com")
            .forEach { assertTrue(post, it in post) }
        // The success toast is checked after the screen has closed.
        assertTrue(latestToast() == "发票申请已提交")
    }

    @Test
    fun theDetailShowsTheInvoiceAndCancelsIt() {
        signInSampleMember()
        api.sample("invoice_details", "invoice_cancel")
        // The detail screen is opened for the same order number as the form.
        val activity = Robolectric.buildActivity(InvoiceDetailActivity::class.java, intent(InvoiceDetailActivity::class.java)).setup().get()
        // The state, title and tax number come from the invoice_details sample.
        api.assertShows(activity, "开票中", "深圳市高球科技有限公司", "91440300MA5F0000X1")
        scrollToTouchText(activity.window.decorView, "撤销申请")
        // A successful cancel closes the detail screen.
        assertTrue(api.settleUntil { activity.isFinishing })
        assertTrue(api.requests.any { it.startsWith("invoice_cancel ") })
        assertTrue(latestToast() == "取消申请发票成功")
    }
}
