package com.sysatix.feature.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.widget.CustomWebView
import com.sysatix.widget.TMCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SMS-code sign-in from the login page: the safety check's captcha asks for a code, the code signs in, and both pages close with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCodeSignsInAndTheLoginPageClosesForTheScreenThatAsked() {
        api.sample("getCode")
        api.sample("loginOrRegister")
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.mBinding.tvCodeLogin.performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CodeLoginActivity::class.java, asked.intent).setup().get()
        page.findViewById<EditText>(R.id.et_phone_num).setText("13912345678")
        tapText(page, "获取验证码")
        // the safety check page answers through its JS bridge
        Screens.dialogView<CustomWebView>(R.id.web_view).messageCallback!!.handlerMessage("""{"action":"VerifiCode","data":"cap-1"}""")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("getCode ") && "captcha=cap-1" in it } })
        page.findViewById<EditText>(R.id.et_password).setText("4321")
        page.findViewById<TMCheckBox>(R.id.cb_agreement).isChecked = true
        page.findViewById<View>(R.id.tv_login).performClick()
        assertTrue(api.idleUntil { page.isFinishing })
        assertTrue(api.requests.any { it.startsWith("loginOrRegister ") && "tel=13912345678" in it && "code=4321" in it })
        assertEquals("1001", GolfApplication.userViewModel.userId)
        shadowOf(login).receiveResult(asked.intent, shadowOf(page).resultCode, null)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
