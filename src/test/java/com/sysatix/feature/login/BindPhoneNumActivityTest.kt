/*
 * Drives the sign-in screen end to end under Robolectric, with ApiRule answering each route from
 * its sample replies, and checks which requests leave and which screen starts next. The WeChat
 * case needs the request captured by sentToWeChat before answerFromWeChat is called, because the
 * answer must echo that request's state. The bind page is then built from the intent the login
 * page started for a result. Its result code is handed back to the login page by hand, since the
 * two activities are not linked for results here. The Alipay case skips the SDK and posts the
 * SDK's answer straight to the page's handler.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.answerFromWeChat
import com.sysatix.feature.installWeChat
import com.sysatix.feature.sample
import com.sysatix.feature.sentToWeChat
import com.sysatix.wxapi.WXEntryActivity
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * WeChat and Alipay sign-in: the login page asks WeChat; WeChat's answer, delivered to WXEntryActivity as WeChat sends
 * it, hands the code on to loginByWeChat, a WeChat account without a member binds a phone, and the login page closes
 * with RESULT_OK.
 * Alipay's answer goes to loginByAlipay, and an Alipay account without a member is asked to bind a phone.
 */
@RunWith(RobolectricTestRunner::class)
class BindPhoneNumActivityTest {
    /**
     * ApiRule records every request as the route, a space, then its parameters, which is why the
     * checks use startsWith and in; idleUntil keeps idling until its condition holds.
     */
    @get:Rule val api = ApiRule()

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun weChatsAnswerBindsAPhoneAndSignsIn() {
        api.sample("loginByWeChat")
        api.sample("loginOrRegister")
        // WeChat has to look installed for the button to reach the send step; the mall service
        // test shows the toast the app gives when it is not.
        installWeChat()
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // The agreement box is ticked directly on the binding rather than through its text, before
        // the WeChat button is clicked.
        login.mBinding.cbAgreement.isChecked = true
        login.mBinding.ivWechatLogin.performClick()
        // The state that WeChat must echo is taken from the request sentToWeChat captured, so it
        // is rebuilt here before answering.
        val request = SendAuth.Req(sentToWeChat())
        // No loginByWeChat request may be sent before WeChat's answer arrives.
        assertTrue(api.requests.none { it.startsWith("loginByWeChat") }) // nothing goes on until WeChat's answer
        // errCode 0 with the echoed state is answered through WXEntryActivity; wx-code is the code
        // that loginByWeChat must carry.
        answerFromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = request.state })
        // The bind page being started for a result shows that the loginByWeChat sample reply
        // carries no member for this account.
        assertTrue(api.idleUntil { shadowOf(login).peekNextStartedActivityForResult()?.intent?.component?.className == BindPhoneNumActivity::class.java.name })
        assertTrue(api.requests.any { it.startsWith("loginByWeChat ") && "code=wx-code&state=login" in it })
        val asked = shadowOf(login).nextStartedActivityForResult
        // The bind page is built from the exact intent the login page started, so its extras reach
        // it.
        val bind = Robolectric.buildActivity(BindPhoneNumActivity::class.java, asked.intent).setup().get()
        typeInto(bind.window.decorView, "请输入手机号", "13912345678")
        typeInto(bind.window.decorView, "请输入验证码", "5678")
        scrollToTouchText(bind.window.decorView, "绑定")
        assertTrue(api.idleUntil { bind.isFinishing })
        // The union id is never typed, so it reaches loginOrRegister only from loginByWeChat's
        // reply through the bind page's intent.
        assertTrue(api.requests.any { it.startsWith("loginOrRegister ") && "tel=13912345678" in it && "wechat_unionid=o6_union_001" in it })
        // 1001 is the member id in loginOrRegister's sample reply.
        assertEquals("1001", GolfApplication.userViewModel.userId)
        // The bind page's result code is passed to the login page, which must then finish with
        // RESULT_OK.
        shadowOf(login).receiveResult(asked.intent, shadowOf(bind).resultCode, null)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun alipaysAnswerAsksForAPhoneToBind() {
        api.sample("loginByAlipay")
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // Alipay's answer to authV2, as the page's handler receives it from the SDK's thread
        val handler = LoginMainActivity::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(login) as Handler
        // The map is what the handler reads: resultStatus 9000, and a result string whose
        // auth_code becomes loginByAlipay's code.
        handler.sendMessage(Message.obtain(handler, LoginMainActivity.SDK_AUTH_FLAG,
            mapOf("resultStatus" to "9000", "result" to "success=true&result_code=200&auth_code=ali-code&alipay_open_id=ali-open")))
        // Any activity started for a result ends this wait; the request code and extra checked
        // below tie it to the bind step.
        assertTrue(api.idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null })
        assertTrue(api.requests.any { it.startsWith("loginByAlipay ") && "code=ali-code" in it })
        val asked = shadowOf(login).nextStartedActivityForResult
        // In this branch the login page starts the bind step with request code 2.
        assertEquals(2, asked.requestCode)
        // The user id passed on is not the open id from the SDK's message, so the page does not
        // copy it from there.
        assertEquals("2088000000000001", asked.intent.getStringExtra("alipay_user_id"))
    }
}
