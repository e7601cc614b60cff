/*
 * Follows SMS-code sign-in from the login page's code link through to a finished page and a stored
 * member, with getCode and loginOrRegister answered from samples. Asking for a code opens a
 * safety-check dialog, and its web view answers through its message callback. The captcha from
 * that answer must reach getCode before the code is typed. The code page is built from the intent
 * the login page started for a result, and its result is handed back by hand so that the login
 * page closes as well.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.widget.CustomWebView
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SMS-code sign-in from the login page: the safety check's captcha asks for a code, the code signs in, and both pages close with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CodeLoginActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCodeSignsInAndTheLoginPageClosesForTheScreenThatAsked() {
        api.sample("getCode")
        api.sample("loginOrRegister")
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // The code link starts CodeLoginActivity for a result; nextStartedActivityForResult takes
        // that intent off the queue.
        login.mBinding.tvCodeLogin.performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CodeLoginActivity::class.java, asked.intent).setup().get()
        typeInto(page.window.decorView, "请输入手机号", "13912345678")
        tapText(page, "获取验证码")
        // the safety check page answers through its JS bridge
        Screens.dialogView<CustomWebView>(R.id.web_view).messageCallback!!.handlerMessage("""{"action":"VerifiCode","data":"cap-1"}""")
        // getCode waits for the captcha and carries it as captcha=cap-1.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("getCode ") && "captcha=cap-1" in it } })
        typeInto(page.window.decorView, "请输入验证码", "4321")
        // The agreement line is touched by its full text before 登录 is pressed.
        scrollToTouchText(page.window.decorView, "我已阅读并同意《铁马服务协议》和《铁马隐私政策》")
        scrollToTouchText(page.window.decorView, "登录")
        assertTrue(api.idleUntil { page.isFinishing })
        // The request carries both the typed phone and the typed code; 1001 is the member id in
        // the sample reply.
        assertTrue(api.requests.any { it.startsWith("loginOrRegister ") && "tel=13912345678" in it && "code=4321" in it })
        assertEquals("1001", GolfApplication.userViewModel.userId)
        // Once the code page's result is handed back, the login page must also close with
        // RESULT_OK.
        shadowOf(login).receiveResult(asked.intent, shadowOf(page).resultCode, null)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
