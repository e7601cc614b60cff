package com.sysatix.feature.login

import com.sysatix.GolfApplication
import com.sysatix.feature.ApiRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Password sign-in: the screen posts to login; only a successful reply stores the member. */
@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest {
    @get:Rule val api = ApiRule()

    private fun signIn(): LoginMainActivity {
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        activity.mBinding.etPhoneNum.setText("13800000000")
        activity.mBinding.etPassword.setText("secret")
        activity.mBinding.cbAgreement.isChecked = true
        assertTrue(activity.mBinding.tvLogin.isEnabled)
        activity.mBinding.tvLogin.performClick()
        return activity
    }

    @Test
    fun aSuccessfulReplyStoresTheMemberAndCloses() {
        // the sample refresh-token reply has the same shape: tokens and member
        api.replies["login"] = File("src/test/start-api/site_refresh-token.json").readText()
        val activity = signIn()
        assertTrue(api.idleUntil { activity.isFinishing })
        assertTrue(GolfApplication.userViewModel.isLogin())
        assertEquals("1001", GolfApplication.userViewModel.userId)
    }

    @Test
    fun aFailedReplyShowsItsMessageAndSignsNobodyIn() {
        api.replies["login"] = """{"res":"fail","code":"4001","msg":"密码错误"}"""
        val activity = signIn()
        assertTrue(api.idleUntil { ShadowToast.getLatestToast() != null })
        assertFalse(GolfApplication.userViewModel.isLogin())
        assertFalse(activity.isFinishing)
    }
}
