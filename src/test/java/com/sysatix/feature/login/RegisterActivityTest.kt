package com.sysatix.feature.login

import android.view.View
import android.widget.EditText
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.widget.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register: agreed terms open the page, a code signs the new member up, the personal info page posts the real name and goes home. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCodeRegistersAndTheNameIsPosted() {
        api.sample("getCode")
        api.sample("loginOrRegister")
        api.sample("member_update")
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        tapText(login, "注册")
        Screens.dialogView<View>(R.id.bt_agree).performClick()
        api.idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        page.mBinding.etPhoneNum.setText("13912345678")
        tapText(page, "获取验证码")
        Screens.dialogView<CustomWebView>(R.id.web_view).messageCallback!!.handlerMessage("""{"action":"VerifiCode","data":"cap-2"}""")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("getCode ") && "captcha=cap-2" in it } })
        page.mBinding.tvLogin.performClick()
        Screens.dialogView<EditText>(R.id.et_content).setText("2468")
        Screens.dialogView<View>(R.id.tv_done).performClick()
        assertTrue(api.idleUntil { shadowOf(page).peekNextStartedActivity() != null })
        assertTrue(api.requests.any { it.startsWith("loginOrRegister ") && "code=2468" in it })
        assertEquals("1001", GolfApplication.userViewModel.userId)
        val info = Robolectric.buildActivity(SettingPersonInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        info.findViewById<EditText>(R.id.et_name).setText("张三")
        info.findViewById<View>(R.id.tv_login).performClick()
        assertTrue(api.idleUntil { shadowOf(info).peekNextStartedActivity() != null })
        assertTrue(api.requests.any { it.startsWith("member_update ") && "张三" in it })
        assertEquals(MainActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
