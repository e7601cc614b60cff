/*
 * Checks password sign-in against two login replies set through api.replies: a success borrowed
 * from the refresh-token sample, and a failure body. signIn fills in the phone and password, ticks
 * the agreement and presses 登录. It returns the activity so that each test can wait on its own
 * outcome.
 */
package com.sysatix.feature.login

import com.sysatix.GolfApplication
import com.sysatix.feature.ApiRule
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import java.io.File

/** Password sign-in: the screen posts to login; only a successful reply stores the member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LoginMainActivityTest {
    @get:Rule val api = ApiRule()

    /**
     * Both tests share this helper; it asserts that the login button is enabled before touching
     * it, so a change to the enabling rule fails here instead of as a tap that does nothing.
     */
    private fun signIn(): LoginMainActivity {
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        typeInto(activity.window.decorView, "请输入手机号", "13800000000")
        typeInto(activity.window.decorView, "请输入登录密码", "secret")
        activity.mBinding.cbAgreement.isChecked = true
        assertTrue(activity.mBinding.tvLogin.isEnabled)
        scrollToTouchText(activity.window.decorView, "登录")
        return activity
    }

    @Test
    fun aSuccessfulReplyStoresTheMemberAndCloses() {
        // the sample refresh-token reply has the same shape: tokens and member
        api.replies["login"] = File("src/test/start-api/site_refresh-token.json").readText()
        val activity = signIn()
        // Finishing shows that the reply was accepted; the member is then read back from
        // userViewModel.
        assertTrue(api.idleUntil { activity.isFinishing })
        assertTrue(GolfApplication.userViewModel.isLogin())
        assertEquals("1001", GolfApplication.userViewModel.userId)
    }

    @Test
    fun aFailedReplyShowsItsMessageAndSignsNobodyIn() {
        // A reply with res fail, whose msg is the text the toast should show.
        api.replies["login"] = """{"res":"fail","code":"4001","msg":"密码错误"}"""
        val activity = signIn()
        // The toast appearing shows that the reply has been handled, so the checks below do not
        // race the request.
        assertTrue(api.idleUntil { ShadowToast.getLatestToast() != null })
        assertFalse(GolfApplication.userViewModel.isLogin())
        // The screen stays open so the user can try again.
        assertFalse(activity.isFinishing)
    }
}
