/*
 * Checks that the sign-in, password, profile, account, feedback, service-search and invoice-header
 * screens refuse bad input before sending it. Each test builds its activity at a fixed 360x800 dp
 * size, types through the fields' hint texts and touches the submit control. It then hands the
 * expected toast to assertToldAndNothingPosted, which waits for that toast and checks that no
 * recorded request's route is in POSTS. A check that let the input through would therefore fail
 * even if the toast also appeared.
 */
package com.sysatix.feature.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.latestToast
import com.sysatix.feature.login.CodeLoginActivity
import com.sysatix.feature.login.FindPasswordActivity
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.login.SettingPersonInfoActivity
import com.sysatix.feature.login.dialog.LoginTipsDialog
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The harmless mistakes that the sign-in and mine screens check: each shows its message and posts nothing. */
@RunWith(RobolectricTestRunner::class)
class SignInAndMineMistakesTest {
    @get:Rule val api = ApiRule()

    /**
     * The route is the part of each recorded request before its first space. The idleUntil result
     * is ignored, so a toast that never comes fails at assertEquals, which then shows the last
     * toast instead.
     */
    private fun assertToldAndNothingPosted(message: String) {
        api.idleUntil { latestToast() == message }
        assertEquals(message, latestToast())
        assertTrue(api.requests.none { it.split(" ")[0] in POSTS })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun signInWithoutTheAgreementAsksForItFirst() {
        // The agreement box is left unticked here, so the login touch must stop at the agreement
        // prompt.
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        typeInto(login.window.decorView, "请输入手机号", "13800000000")
        typeInto(login.window.decorView, "请输入登录密码", "secret")
        scrollToTouchText(login.window.decorView, "登录")
        // This refusal is a dialog, not a toast: one showing dialog must hold a LoginTipsDialog as
        // the first child of its content view, and no login request may be recorded.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is LoginTipsDialog })
        assertTrue(api.requests.none { it.startsWith("login ") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aBadPhoneNumberIsRefused() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // The number holds letters, so it fails the format check.
        typeInto(login.window.decorView, "请输入手机号", "1380000abc")
        typeInto(login.window.decorView, "请输入登录密码", "secret")
        // The box is ticked directly, so the touch passes the agreement prompt and reaches the
        // phone check.
        login.mBinding.cbAgreement.isChecked = true
        scrollToTouchText(login.window.decorView, "登录")
        assertToldAndNothingPosted("请输入格式正确的手机号码")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aBlankSmsCodeIsRefused() {
        val page = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        typeInto(page.window.decorView, "请输入手机号", "13912345678")
        // Four spaces count as a blank code, so whitespace alone is refused like an empty field.
        typeInto(page.window.decorView, "请输入验证码", "    ")
        // Touching the agreement text ticks it on this screen, leaving the blank code as the only
        // mistake.
        scrollToTouchText(page.window.decorView, "我已阅读并同意《铁马服务协议》和《铁马隐私政策》")
        scrollToTouchText(page.window.decorView, "登录")
        assertToldAndNothingPosted("请输入验证码~")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aNameThatIsNoRealNameIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(SettingPersonInfoActivity::class.java).setup().get()
        // A name with a digit is refused even though the field isn't empty.
        typeInto(page.window.decorView, "请输入真实姓名", "张3")
        scrollToTouchText(page.window.decorView, "提交")
        assertToldAndNothingPosted("请输入真实姓名")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun twoDifferentNewPasswordsAreRefused() {
        val page = Robolectric.buildActivity(FindPasswordActivity::class.java).setup().get()
        typeInto(page.window.decorView, "请输入手机号", "13800000000")
        typeInto(page.window.decorView, "请输入验证码", "1357")
        // Both passwords are 8 characters, inside the 6 to 16 the hint names, and differ only in
        // the last digit, so only the mismatch is wrong.
        typeInto(page.window.decorView, "请设置6-16个字符的密码", "newpass1")
        typeInto(page.window.decorView, "请再次输入密码", "newpass2")
        scrollToTouchText(page.window.decorView, "确定")
        assertToldAndNothingPosted("两次输入的密码不一致！")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aHandicapOutsideTheRangeIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        scrollToTouchText(page.window.decorView, "差点")
        // The handicap sheet is a dialog; its rootView lets typeInto and touchText search the
        // whole sheet by text.
        val sheet = Screens.dialogView<View>(R.id.et_content).rootView
        // 40 lies above 36, the top of the range the message names.
        typeInto(sheet, "差点", "40")
        touchText(sheet, "完成")
        assertToldAndNothingPosted("请输入范围在-36~36之间的数值")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aPasswordResetWithoutTheCodeIsRefused() {
        signInSampleMember()
        // EXTRA_TYPE "pay" opens the reset for the pay password.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity::class.java).putExtra(ResetPwdActivity.EXTRA_TYPE, "pay")
        val page = Robolectric.buildActivity(ResetPwdActivity::class.java, intent).setup().get()
        typeInto(page.window.decorView, "请设置6-16个字符的密码", "123456")
        // The button is found through the app's save string resource, so the test follows that
        // resource.
        Screens.viewWithText(page.window.decorView, page.getString(R.string.save))!!.performClick()
        assertToldAndNothingPosted("请输入有效的验证码！")
    }

    @Test
    fun emptyFeedbackIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The submit action is the toolbar menu's first item, performed directly.
        val menu = page.mBinding.includeToolbar.toolbar.menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        assertToldAndNothingPosted("请输入您的意见或建议")
    }

    @Test
    fun anEmptyServiceSearchIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(BindCustomerServiceActivity::class.java).setup().get()
        // Sends the search editor action with the field still empty, as the keyboard's search key
        // would.
        page.findViewById<EditText>(R.id.et_customer_service_id).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertToldAndNothingPosted("请输入客服姓名~")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aCompanyHeaderWithoutItsTaxNumberIsRefused() {
        signInSampleMember()
        api.sample("invoice-header_view-option") // no late failure toast hides the message
        val page = Robolectric.buildActivity(AddInvoiceHeaderActivity::class.java).setup().get()
        // Choosing the company type is what makes the tax number required.
        scrollToTouchText(page.window.decorView, "单位")
        typeInto(page.window.decorView, "请填写单位名称", "深圳飞鹰高尔夫有限公司")
        scrollToTouchText(page.window.decorView, "保存")
        assertToldAndNothingPosted("纳税人识别号不能为空！")
    }

    private companion object {
        /**
         * Routes whose request means the screen sent the input; any of them being recorded fails
         * assertToldAndNothingPosted.
         */
        val POSTS = setOf("login", "loginOrRegister", "member_update", "resetPassword", "CustomProposal", "user_search", "invoice-header_create")
    }
}
