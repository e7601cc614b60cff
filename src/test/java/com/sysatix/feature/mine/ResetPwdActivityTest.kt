/*
 * Goes from ManagePasswordActivity to ResetPwdActivity through a request for a result. It asks for
 * a code with type resetpassword, types the code and a new password, and saves. It then checks
 * that the password is posted as an MD5 string with type=login, that the member is signed out, and
 * that the manage page, once given the result, starts LoginMainActivity.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.common.ManagePasswordActivity
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.utils.EncryptUtils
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

/** Reset the sign-in password: code and new password are posted, the member signed out and sent to the login page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ResetPwdActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aNewLoginPasswordSignsOutToTheLoginPage() {
        api.sample("getCode")
        api.sample("resetPassword")
        signInSampleMember()
        val manage = Robolectric.buildActivity(ManagePasswordActivity::class.java).setup().get()
        manage.findViewById<View>(R.id.tv_reset_login).performClick()
        // The reset page is asked for with startActivityForResult, and its intent is used to build
        // the page below.
        val asked = shadowOf(manage).nextStartedActivityForResult
        val page = Robolectric.buildActivity(ResetPwdActivity::class.java, asked.intent).setup().get()
        // The phone box is already filled with the signed-in member's number.
        assertEquals("13800000000", page.findViewById<EditText>(R.id.et_phone).text.toString())
        tapText(page, "获取验证码")
        // The code request is marked type=resetpassword.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("getCode ") && "type=resetpassword" in it } })
        typeInto(page.window.decorView, "请输入验证码", "8642")
        typeInto(page.window.decorView, "请设置6-16个字符的密码", "newpass2")
        Screens.viewWithText(page.window.decorView, page.getString(R.string.save))!!.performClick()
        assertTrue(api.idleUntil { page.isFinishing })
        // The expected password is EncryptUtils' MD5 string of the typed text, computed the same
        // way the page does, so the plain text never appears in the request.
        val md5 = EncryptUtils.encryptMd5ToString("newpass2")
        // The exact body is compared: phone, code, hashed password and type=login, in that order.
        assertTrue(api.requests.contains("resetPassword tel=13800000000&code=8642&password=$md5&type=login"))
        // Saving the new password signs the member out before the page finishes.
        assertFalse(GolfApplication.userViewModel.isLogin())
        // Passes the page's own result code back to the manage page, which only then moves on to
        // the login page.
        shadowOf(manage).receiveResult(asked.intent, shadowOf(page).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(LoginMainActivity::class.java.name, shadowOf(manage).nextStartedActivity.component!!.className)
    }
}
