/*
 * Opens the pay screen for a course order with canned payment_info and payment_exec replies and
 * tries each way of paying. open waits until the method list shows five rows, so every test starts
 * from a loaded list. The balance test types the password into a dialog fragment, then checks the
 * exact payment_exec body, the toast and the success page. The second test swaps the payment_exec
 * reply before each method and expects the screen to finish only after WeChat's answer is
 * delivered. The last test leaves for Alipay and comes back unpaid.
 */
package com.sysatix.feature.payment

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.answerFromWeChat
import com.sysatix.feature.installWeChat
import com.sysatix.feature.sample
import com.sysatix.feature.sentToWeChat
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.common.CommonPaySuccessActivity
import com.sysatix.feature.shownToasts
import com.sysatix.feature.space.openStarted
import com.sysatix.feature.touchText
import com.sysatix.wxapi.WXPayEntryActivity
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The pay screen of a course order: the account balance pays through payment_exec; Alipay's and UnionPay's stand-ins
 * leave it unpaid; WeChat pays it only by its answer, delivered to WXPayEntryActivity as WeChat sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CommonPayActivityTest {
    @get:Rule val api = ApiRule()

    /**
     * Runs before each test, so every test starts signed in with the three routes sampled; tests
     * then overwrite replies where they need to.
     */
    @Before
    fun signIn() {
        signInSampleMember()
        api.sample("payment_info", "payment_exec", "special-sale_index")
    }

    private fun open(): CommonPayActivity {
        // The screen reads the order number from the order_no extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonPayActivity::class.java).putExtra("order_no", "0320261215000123")
        val activity = Robolectric.buildActivity(CommonPayActivity::class.java, intent).setup().get()
        // childCount counts the rows laid out, so the wait ends once all five method rows are
        // bound.
        assertTrue(api.idleUntil { activity.findViewById<RecyclerView>(R.id.rv_paymethod).childCount == 5 })
        return activity
    }

    @Test
    fun theBalancePaysWithThePasswordAndOpensTheSuccessPage() {
        val pay = open()
        // The title joins the course, the date, the tee time and the player count from
        // payment_info.
        assertEquals("观澜湖球场 12月15日 07:30 1人", pay.findViewById<TextView>(R.id.tv_title).text.toString())
        pay.findViewById<View>(R.id.btn_pay).performClick()
        // The password prompt is a DialogFragment, so the wait ends once any one is attached.
        assertTrue(api.idleUntil { pay.supportFragmentManager.fragments.any { it is DialogFragment } })
        // single fails if more than one dialog fragment is attached.
        val password = pay.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        typeInto(password.window!!.decorView, "请输入支付密码", "123456")
        touchText(password.window!!.decorView, "确认支付")
        assertTrue(api.idleUntil { pay.isFinishing })
        // The balance method is posted as card, and paypwd is not the typed digits but the value
        // the screen derives from them.
        assertEquals(listOf("payment_exec orderNo=0320261215000123&method=card&paypwd=E10ADC3949BA59ABBE56E057F20F883E"),
            api.requests.filter { it.startsWith("payment_exec") })
        assertTrue("支付成功" in shownToasts())
        val success = openStarted(pay, CommonPaySuccessActivity::class.java)
        // The success page loads its amount and the special-sale list after it opens.
        assertTrue(api.idleUntil { "¥ 680" in api.shownTexts(success) && api.requests.any { it.startsWith("special-sale_index") } })
    }

    @Test
    fun theStandInsLeaveTheOrderUnpaidAndWeChatsAnswerPaysIt() {
        val pay = open()
        val methods = pay.findViewById<RecyclerView>(R.id.rv_paymethod)
        fun payWith(way: String, answered: () -> Boolean) {
            // Each method is chosen by its label before pay is pressed, and idleUntil waits for
            // that method's own sign of an answer.
            touchText(methods, way)
            pay.findViewById<View>(R.id.btn_pay).performClick()
            assertTrue(api.idleUntil(answered))
        }
        // Alipay: nothing is sent without the app
        payWith("支付宝") { "您还未安装支付宝" in shownToasts() }
        // UnionPay: its plugin is missing
        api.replies["payment_exec"] = """{"res":"success","msg":"","data":{"tn":"746310259012345678900"}}"""
        payWith("银联支付") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's message is the not-installed text from resources.
        assertEquals(pay.getString(R.string.text_not_install_union_pay), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // WeChat: the signed order goes to WeChat, and only WeChat's answer pays it
        installWeChat()
        // The reply carries the fields of a WeChat pay request; only prepayid is checked, on the
        // request sent to WeChat.
        api.replies["payment_exec"] = """{"res":"success","msg":"","data":{"appid":"wx0000000000000001","partnerid":"1900000109",
            "prepayid":"wx15120000000000000000000001","package":"Sign=WXPay","noncestr":"5K8264ILTKCH16CQ","timestamp":"1765770000","sign":"C380BEC2BFD727A4B6845133519F3AD6"}}"""
        // The handover counts as answered once any activity start is pending.
        payWith("微信支付") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("wx15120000000000000000000001", PayReq().apply { fromBundle(sentToWeChat()) }.prepayId)
        // Alipay sent nothing, so there are two payment_exec requests, union then wechat.app; each
        // method is cut out between method= and the next &.
        assertEquals(listOf("union", "wechat.app"), api.requests.filter { it.startsWith("payment_exec") }.map { it.substringAfter("method=").substringBefore('&') })
        // Handing over to WeChat leaves the pay screen open until the answer arrives.
        assertFalse(pay.isFinishing)
        // errCode 0 is a successful answer in the WeChat SDK, delivered to WXPayEntryActivity as a
        // real answer would be.
        answerFromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        assertTrue(api.idleUntil { pay.isFinishing })
        assertTrue("支付成功" in shownToasts())
    }

    @Test
    fun backFromAlipayUnpaidAsksInsteadOfClosing() {
        // alipay.app becomes alipay.hybird in the methods, a method whose payment_exec answer
        // carries a url_scheme link.
        api.replies["payment_info"] = File("src/test/start-api/payment_info.json").readText().replace("alipay.app", "alipay.hybird")
        api.replies["payment_exec"] = """{"res":"success","msg":"","data":{"url_scheme":"alipays://platformapi/startapp?saId=10000007"}}"""
        api.sample("payment_state") // state 1: not paid
        val alipay = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        // Registering Alipay's package makes the app look installed to the screen.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = alipay.packageName; applicationInfo = alipay })
        val pay = open()
        touchText(pay.findViewById<RecyclerView>(R.id.rv_paymethod), "支付宝")
        pay.findViewById<View>(R.id.btn_pay).performClick()
        // The link leaves as an ACTION_VIEW intent.
        assertTrue(api.idleUntil { shadowOf(pay).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // the user leaves for Alipay and comes back without paying
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(pay); callActivityOnResume(pay) }
        // On resume the screen shows a dialog asking whether the order was paid, because
        // payment_state answered not paid.
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { Screens.viewWithText(it, "您的订单已支付成功？") } != null })
        assertFalse(pay.isFinishing)
        // No success toast, so nothing was treated as paid.
        assertFalse("支付成功" in shownToasts())
    }
}
