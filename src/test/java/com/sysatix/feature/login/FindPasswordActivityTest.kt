package com.sysatix.feature.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find a password from the login page: the new password goes to resetPassword with the code, and the member is signed out. */
@RunWith(RobolectricTestRunner::class)
class FindPasswordActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theNewPasswordIsPostedWithTheCode() {
        api.replies["resetPassword"] = Screens.reply("resetPassword")
        Screens.signIn()
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.mBinding.tvFindPsw.performClick()
        val page = Robolectric.buildActivity(FindPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        page.findViewById<EditText>(R.id.et_phone_num).setText("13800000000")
        page.findViewById<EditText>(R.id.et_code).setText("1357")
        page.findViewById<EditText>(R.id.et_find_password).setText("newpass1")
        page.findViewById<EditText>(R.id.et_find_password2).setText("newpass1")
        page.findViewById<View>(R.id.tv_login).performClick()
        assertTrue(api.idleUntil { page.isFinishing })
        val md5 = EncryptUtils.encryptMd5ToString("newpass1")
        assertTrue(api.requests.any { it.startsWith("resetPassword ") && "tel=13800000000" in it && "code=1357" in it && md5 in it })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertFalse(GolfApplication.userViewModel.isLogin())
    }
}
