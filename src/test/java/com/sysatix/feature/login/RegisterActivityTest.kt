/*
 * Walks registration from the login page's 注册 link to the home screen, with getCode,
 * loginOrRegister and member_update answered from samples. The agree button in the terms dialog
 * opens the register page. A code is fetched through the safety-check web view's message callback.
 * The page's 注册 button then opens a sheet for the SMS code, and its 完成 signs the member up and
 * starts the personal info page. Each page is built from the intent its predecessor started, so
 * the steps must run in this order.
 */
package com.sysatix.feature.login

import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.widget.CustomWebView
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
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

/** Register: agreed terms open the page, a code signs the new member up, the personal info page posts the real name and goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RegisterActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCodeRegistersAndTheNameIsPosted() {
        api.sample("getCode")
        api.sample("loginOrRegister")
        api.sample("member_update")
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        tapText(login, "注册")
        // Agreeing in the terms dialog is what starts RegisterActivity; the wait below gives that
        // start time to happen.
        Screens.dialogView<View>(R.id.bt_agree).performClick()
        api.idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        typeInto(page.window.decorView, "请输入手机号", "13912345678")
        tapText(page, "获取验证码")
        // The captcha cap-2 must reach getCode before the page goes on.
        Screens.dialogView<CustomWebView>(R.id.web_view).messageCallback!!.handlerMessage("""{"action":"VerifiCode","data":"cap-2"}""")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("getCode ") && "captcha=cap-2" in it } })
        scrollToTouchText(page.window.decorView, "注册")
        // Unlike code sign-in, the SMS code is not typed on the page; 注册 opens a sheet, which is
        // found through the root of its et_content view.
        val sheet = Screens.dialogView<View>(R.id.et_content).rootView
        typeInto(sheet, "请输入短信验证码", "2468")
        touchText(sheet, "完成")
        // Signing up starts the personal info page; loginOrRegister must have carried the code
        // typed in the sheet.
        assertTrue(api.idleUntil { shadowOf(page).peekNextStartedActivity() != null })
        assertTrue(api.requests.any { it.startsWith("loginOrRegister ") && "code=2468" in it })
        assertEquals("1001", GolfApplication.userViewModel.userId)
        val info = Robolectric.buildActivity(SettingPersonInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        typeInto(info.window.decorView, "请输入真实姓名", "张三")
        scrollToTouchText(info.window.decorView, "提交")
        // Submitting posts the real name in member_update and then starts MainActivity.
        assertTrue(api.idleUntil { shadowOf(info).peekNextStartedActivity() != null })
        assertTrue(api.requests.any { it.startsWith("member_update ") && "张三" in it })
        assertEquals(MainActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
