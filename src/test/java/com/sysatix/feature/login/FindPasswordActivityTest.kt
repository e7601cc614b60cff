/*
 * Runs the find-password page that the login page's link starts, fills in the phone, the code and
 * the new password twice, and then checks what resetPassword received. The password is matched
 * only as EncryptUtils' MD5 string, so the page must hash it before posting. A member who was
 * signed in beforehand must be signed out once the reset is done.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.utils.EncryptUtils
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Find a password from the login page: the new password goes to resetPassword with the code, and the member is signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FindPasswordActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theNewPasswordIsPostedWithTheCode() {
        api.sample("resetPassword")
        // A member is signed in first, so the final isLogin check shows that the reset signs them
        // out.
        signInSampleMember()
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.mBinding.tvFindPsw.performClick()
        // The link uses a plain start rather than one for a result, so nextStartedActivity holds
        // the page's intent.
        val page = Robolectric.buildActivity(FindPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        typeInto(page.window.decorView, "请输入手机号", "13800000000")
        typeInto(page.window.decorView, "请输入验证码", "1357")
        typeInto(page.window.decorView, "请设置6-16个字符的密码", "newpass1")
        typeInto(page.window.decorView, "请再次输入密码", "newpass1")
        scrollToTouchText(page.window.decorView, "确定")
        assertTrue(api.idleUntil { page.isFinishing })
        // Only the MD5 string has to appear in the request; the plain password is never looked
        // for.
        val md5 = EncryptUtils.encryptMd5ToString("newpass1")
        assertTrue(api.requests.any { it.startsWith("resetPassword ") && "tel=13800000000" in it && "code=1357" in it && md5 in it })
        // The page reports RESULT_OK to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertFalse(GolfApplication.userViewModel.isLogin())
    }
}
