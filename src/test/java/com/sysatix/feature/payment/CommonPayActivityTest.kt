package com.sysatix.feature.payment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.common.CommonPaySuccessActivity
import com.sysatix.feature.space.latestToast
import com.sysatix.feature.space.openStarted
import com.sysatix.feature.space.replyFromFiles
import com.sysatix.feature.space.signInSampleMember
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The pay screen of a course order: the account balance pays through payment_exec; the SDK methods' stand-ins leave it unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CommonPayActivityTest {
    @get:Rule val api = ApiRule()

    @Before
    fun signIn() {
        signInSampleMember()
        api.replyFromFiles("payment_info", "payment_exec", "special-sale_index")
    }

    private fun open(): CommonPayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonPayActivity::class.java).putExtra("order_no", "0320261215000123")
        val activity = Robolectric.buildActivity(CommonPayActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { activity.findViewById<RecyclerView>(R.id.rv_paymethod).childCount == 5 })
        return activity
    }

    @Test
    fun theBalancePaysWithThePasswordAndOpensTheSuccessPage() {
        val pay = open()
        assertEquals("观澜湖球场 12月15日 07:30 1人", pay.findViewById<TextView>(R.id.tv_title).text.toString())
        pay.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(api.idleUntil { pay.supportFragmentManager.fragments.any { it is DialogFragment } })
        val password = pay.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        password.findViewById<EditText>(R.id.et_password).setText("123456")
        password.findViewById<View>(R.id.bt_to_pay).performClick()
        assertTrue(api.idleUntil { pay.isFinishing })
        assertEquals(listOf("payment_exec orderNo=0320261215000123&method=card&paypwd=E10ADC3949BA59ABBE56E057F20F883E"),
            api.requests.filter { it.startsWith("payment_exec") })
        assertEquals("支付成功", latestToast())
        val success = openStarted(pay, CommonPaySuccessActivity::class.java)
        assertTrue(api.idleUntil { "¥ 680" in api.shownTexts(success) && "周末特惠 18 洞" in api.shownTexts(success) })
    }

    @Test
    fun theAppMethodsStandInsLeaveTheOrderUnpaid() {
        val pay = open()
        val methods = pay.findViewById<RecyclerView>(R.id.rv_paymethod)
        fun payWith(row: Int, answered: () -> Boolean) {
            methods.getChildAt(row).performClick()
            pay.findViewById<View>(R.id.btn_pay).performClick()
            assertTrue(api.idleUntil(answered))
        }
        // WeChat: the order is sent, the app is missing
        payWith(1) { latestToast() == "未安装微信或微信版本过低" }
        // Alipay: nothing is sent without the app
        payWith(2) { latestToast() == "您还未安装支付宝" }
        // UnionPay: its plugin is missing
        api.replies["payment_exec"] = """{"res":"success","msg":"","data":{"tn":"746310259012345678900"}}"""
        payWith(3) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(pay.getString(R.string.text_not_install_union_pay), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf("wechat.app", "union"), api.requests.filter { it.startsWith("payment_exec") }.map { it.substringAfter("method=").substringBefore('&') })
        assertFalse(pay.isFinishing)
    }
}
