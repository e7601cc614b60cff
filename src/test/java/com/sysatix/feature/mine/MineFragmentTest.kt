/*
 * Checks the mine tab of MainActivity. mineTab opens the tab and returns the activity with its
 * MineFragment. A guest tapping a gated item is sent to LoginMainActivity for a result, and the
 * item opens only after that result comes back. WeChat binding shows a confirm dialog either way:
 * unbinding posts unbindWeChat, and binding sends an auth request whose answer reaches
 * WXEntryActivity and is posted as bindWeChat. Sharing opens a ShareDialog with the WeChat
 * targets.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.Screens
import com.sysatix.feature.answerFromWeChat
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.installWeChat
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.sentToWeChat
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The mine tab: its gated items sign a guest in first, then go on; WeChat binding (with WeChat's answer to WXEntryActivity) and sharing the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MineFragmentTest {
    @get:Rule val api = ApiRule()

    /**
     * Idling the main looper lets the tab switch's fragment transaction run before the lookup;
     * single fails if the MineFragment is missing or attached twice.
     */
    private fun mineTab(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aGuestSignsInAndTheCollectsOpenAfterIt() {
        api.sample("login")
        val (main, mine) = mineTab()
        // With nobody signed in, the name line reads 立即登录.
        assertEquals("立即登录", mine.mBinding.tvUserName.text.toString())
        mine.mBinding.tvCollect.performClick()
        // The gated item asks for login with startActivityForResult and does not open
        // CollectActivity yet.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginMainActivity::class.java.name, asked.intent.component!!.className)
        // The login page is built from the very intent main asked with.
        val login = Robolectric.buildActivity(LoginMainActivity::class.java, asked.intent).setup().get()
        typeInto(login.window.decorView, "请输入手机号", "13800000000")
        typeInto(login.window.decorView, "请输入登录密码", "secret")
        login.mBinding.cbAgreement.isChecked = true
        scrollToTouchText(login.window.decorView, "登录")
        assertTrue(api.idleUntil { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The login's OK is fed back to main by hand; only after this result does main go on to
        // CollectActivity.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertEquals(CollectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun weChatIsUnboundOnConfirmAndBoundWithWeChatsAnswer() {
        api.sample("unbindWeChat")
        api.sample("bindWeChat")
        signInSampleMember()
        // isWechatBound T makes the row read 已绑定微信, so the first touch reaches the unbind path.
        GolfApplication.userViewModel.insertUser(GolfApplication.userViewModel.mUser.value.copy(isWechatBound = "T"))
        val (_, mine) = mineTab()
        scrollToTouchText(mine.requireView(), "已绑定微信")
        // actSearchTv is the dialog's confirm button, for both unbinding and binding.
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("unbindWeChat") } })

        // Setting F turns the same row into 绑定微信 for the bind path.
        GolfApplication.userViewModel.insertUser(GolfApplication.userViewModel.mUser.value.copy(isWechatBound = "F"))
        installWeChat()
        scrollToTouchText(mine.requireView(), "绑定微信")
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        // The bundle the app sent to WeChat is read back as a SendAuth.Req to get the state that
        // the answer must echo.
        val request = SendAuth.Req(sentToWeChat())
        // A successful answer, errCode 0 with a code and the same state, is delivered to
        // WXEntryActivity as if WeChat had sent it.
        answerFromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = request.state })
        // The bind post carries WeChat's code and the state bind.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("bindWeChat ") && "code=wx-code&state=bind" in it } })
    }

    @Test
    fun shareOffersTheWeChatTargets() {
        val (_, mine) = mineTab()
        tapText(mine.requireView(), "分享")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ShareDialog && dialog.isShowing)
        // tv_share_to_session showing means the WeChat chat target is offered.
        assertTrue(Screens.dialogView<View>(R.id.tv_share_to_session).isShown)
    }
}
