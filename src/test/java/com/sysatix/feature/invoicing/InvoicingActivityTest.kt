/*
 * Follows one invoice through its screens. InvoicingActivity lists course orders, the confirm
 * dialog starts InvoicingApplyActivity, the form posts invoice_apply and InvoicingSuccessActivity
 * leads to InvoicingHistoryActivity. Each screen is built from the single intent the one before it
 * started, and ApiRule answers every route from its sample JSON and logs what was sent. The post
 * is checked field by field after URL decoding. Two shorter tests check that the history's
 * completed switch reloads with new query values, and that the confirm dialog is shown again after
 * the activity is recreated.
 */
package com.sysatix.feature.invoicing

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.entity.InvoicingBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.order.assertShows
import com.sysatix.feature.order.settleUntil
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.order.startedIntents
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder

/**
 * Invoicing several orders: the course orders are listed with the given one picked, the form posts
 * invoice_apply with every order number, and the history lists the invoices. InvoicingActivity
 * has no caller, so it opens with the intent its own startActivity builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InvoicingActivityTest {
    /**
     * A fresh ApiRule per test holds the sample replies and the request log.
     */
    @get:Rule val api = ApiRule()

    @Test
    fun pickedOrdersArePostedAndTheHistoryListsTheInvoices() {
        signInSampleMember()
        api.sample("invoice_space-order-list", "invoice_tour-order-list", "invoice_range-order-list", "invoice_view-option",
            "invoice-header_view-option", "invoice-header_index", "invoice_apply", "invoice_menu", "invoice_index")
        // The extras name the order to preselect and put the list at position 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), InvoicingActivity::class.java)
            .putExtra("BUNDLE_ORDER_ID", "032026121300001").putExtra("BUNDLE_POSITION", 0)
        val activity = Robolectric.buildActivity(InvoicingActivity::class.java, intent).setup().get()
        // At first only the given order is picked: one order for ¥680.00.
        api.assertShows(activity, "观澜湖球会 18 洞", "峰景球会 9 洞", "¥680.00", "共 1 笔订单")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<InvoicingBookingFragment>().single().requireView()
        // Selecting all picks both course orders. The total of ¥1040.00 means the second order
        // costs ¥360.00.
        page.findViewById<View>(R.id.tv_selectAll).performClick()
        api.assertShows(activity, "¥1040.00", "共 2 笔订单")
        page.findViewById<View>(R.id.tv_next_invoicing).performClick()
        // settleUntil runs the looper until a dialog with a confirm button is shown.
        api.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // single() fails unless confirming started exactly one screen.
        val applyIntent = startedIntents().single()
        // Both order numbers are passed on, the preselected one first.
        assertEquals(listOf("032026121300001", "032026120500002"),
            applyIntent.getParcelableArrayListExtra<InvoicingBean>("EXTRA_ORDER_NO_LIST")!!.map { it.order_no })

        val apply = Robolectric.buildActivity(InvoicingApplyActivity::class.java, applyIntent).setup().get()
        api.assertShows(apply, "电子普通发票")
        val form = apply.window.decorView
        // Each box is found by its hint, scrolled to, touched where it is drawn and then typed
        // into.
        typeInto(form, "请填写单位名称", "深圳市高球科技有限公司")
        typeInto(form, "请填写纳税人识别号", "91440300MA5F0000X1")
        typeInto(form, "请填写收票人邮箱", "member@example.com")
        scrollToTouchText(form, "申请开票")
        // The button brings up a dialog with a second "申请开票", and touching that one sends the
        // post.
        touchText(ShadowDialog.getLatestDialog().window!!.decorView, "申请开票")
        // The apply screen finishes once the post has been answered.
        assertTrue(api.settleUntil { apply.isFinishing })
        // Requests are logged URL-encoded, so the post is decoded before its fields are matched.
        // single() fails if invoice_apply was posted more than once.
        val post = URLDecoder.decode(api.requests.single { it.startsWith("invoice_apply ") }, "UTF-8")
        // order_no[] is repeated once for each picked order, and the typed title, tax number and
        // email must all be in the post.
        listOf("order_no[]=032026121300001", "order_no[]=032026120500002", "title_type=2", "title=深圳市高球科技有限公司", "tin=91440300MA5F0000X1",
            "email=member@example.com", "type=1")
            .forEach { assertTrue(post, it in post) }

        // The success screen is built from the one intent the apply screen started.
        val success = Robolectric.buildActivity(InvoicingSuccessActivity::class.java, startedIntents().single()).setup().get()
        success.findViewById<View>(R.id.tv_see_invoicing_history).performClick()
        val history = Robolectric.buildActivity(InvoicingHistoryActivity::class.java, startedIntents().single()).setup().get()
        // The history shows the tabs from the invoice_menu sample and the invoice from
        // invoice_index.
        api.assertShows(history, "订场", "旅游", "深圳市高球科技有限公司", "开票中")
    }

    @Test
    fun theCompletedSwitchReloadsTheHistoryOfTheServerMenu() {
        signInSampleMember()
        api.sample("invoice_menu", "invoice_index")
        // The history opens through its own getIntent, the same way a caller would open it.
        val history = Robolectric.buildActivity(InvoicingHistoryActivity::class.java,
            InvoicingHistoryActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        api.assertShows(history, "订场", "旅游", "练习场", "深圳市高球科技有限公司")
        history.findViewById<View>(R.id.invoicing_sed).performClick()
        // Waits for a reload of invoice_index whose query carries both state=2 and type=3.
        assertTrue(api.settleUntil { api.requests.any { it.startsWith("invoice_index ") && "state=2" in it && "type=3" in it } })
        api.assertShows(history, "深圳市高球科技有限公司")
    }

    @Test
    fun theConfirmationStaysWhenThePhoneIsTurned() {
        // This test needs only the order list, so it signs no one in.
        api.sample("invoice_space-order-list")
        val intent = Intent(RuntimeEnvironment.getApplication(), InvoicingActivity::class.java)
            .putExtra("BUNDLE_ORDER_ID", "032026121300001").putExtra("BUNDLE_POSITION", 0)
        val invoicing = Robolectric.buildActivity(InvoicingActivity::class.java, intent).setup()
        api.assertShows(invoicing.get(), "共 1 笔订单")
        invoicing.get().findViewById<View>(R.id.tv_next_invoicing).performClick()
        // Checks all shown dialogs rather than only the latest, and skips any that are no longer
        // showing.
        fun confirmShown() = api.settleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.confirm) != null } }
        assertTrue(confirmShown())
        // recreate destroys and rebuilds the activity, as turning the phone does.
        invoicing.recreate()
        assertTrue(confirmShown())
    }
}
