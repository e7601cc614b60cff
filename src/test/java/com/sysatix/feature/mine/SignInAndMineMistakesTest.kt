package com.sysatix.feature.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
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
import com.sysatix.feature.tapText
import com.sysatix.widget.TMCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The harmless mistakes that the sign-in and mine screens check: each shows its message and posts nothing. */
@RunWith(RobolectricTestRunner::class)
class SignInAndMineMistakesTest {
    @get:Rule val api = ApiRule()

    private fun assertToldAndNothingPosted(message: String) {
        api.idleUntil { latestToast() == message }
        assertEquals(message, latestToast())
        assertTrue(api.requests.none { it.split(" ")[0] in POSTS })
    }

    @Test
    fun signInWithoutTheAgreementAsksForItFirst() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.mBinding.etPhoneNum.setText("13800000000")
        login.mBinding.etPassword.setText("secret")
        login.mBinding.tvLogin.performClick()
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is LoginTipsDialog })
        assertTrue(api.requests.none { it.startsWith("login ") })
    }

    @Test
    fun aBadPhoneNumberIsRefused() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.mBinding.etPhoneNum.setText("1380000abc")
        login.mBinding.etPassword.setText("secret")
        login.mBinding.cbAgreement.isChecked = true
        login.mBinding.tvLogin.performClick()
        assertToldAndNothingPosted("请输入格式正确的手机号码")
    }

    @Test
    fun aBlankSmsCodeIsRefused() {
        val page = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_phone_num).setText("13912345678")
        page.findViewById<EditText>(R.id.et_password).setText("    ")
        page.findViewById<TMCheckBox>(R.id.cb_agreement).isChecked = true
        page.findViewById<View>(R.id.tv_login).performClick()
        assertToldAndNothingPosted("请输入验证码~")
    }

    @Test
    fun aNameThatIsNoRealNameIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(SettingPersonInfoActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_name).setText("张3")
        page.findViewById<View>(R.id.tv_login).performClick()
        assertToldAndNothingPosted("请输入真实姓名")
    }

    @Test
    fun twoDifferentNewPasswordsAreRefused() {
        val page = Robolectric.buildActivity(FindPasswordActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_phone_num).setText("13800000000")
        page.findViewById<EditText>(R.id.et_code).setText("1357")
        page.findViewById<EditText>(R.id.et_find_password).setText("newpass1")
        page.findViewById<EditText>(R.id.et_find_password2).setText("newpass2")
        page.findViewById<View>(R.id.tv_login).performClick()
        assertToldAndNothingPosted("两次输入的密码不一致！")
    }

    @Test
    fun aHandicapOutsideTheRangeIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        tapText(page, "差点")
        Screens.dialogView<EditText>(R.id.et_content).setText("40")
        Screens.dialogView<View>(R.id.tv_done).performClick()
        assertToldAndNothingPosted("请输入范围在-36~36之间的数值")
    }

    @Test
    fun aPasswordResetWithoutTheCodeIsRefused() {
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity::class.java).putExtra(ResetPwdActivity.EXTRA_TYPE, "pay")
        val page = Robolectric.buildActivity(ResetPwdActivity::class.java, intent).setup().get()
        page.findViewById<EditText>(R.id.et_new_password).setText("123456")
        Screens.viewWithText(page.window.decorView, page.getString(R.string.save))!!.performClick()
        assertToldAndNothingPosted("请输入有效的验证码！")
    }

    @Test
    fun emptyFeedbackIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val menu = page.mBinding.includeToolbar.toolbar.menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        assertToldAndNothingPosted("请输入您的意见或建议")
    }

    @Test
    fun anEmptyServiceSearchIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(BindCustomerServiceActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_customer_service_id).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertToldAndNothingPosted("请输入客服姓名~")
    }

    @Test
    fun aCompanyHeaderWithoutItsTaxNumberIsRefused() {
        signInSampleMember()
        val page = Robolectric.buildActivity(AddInvoiceHeaderActivity::class.java).setup().get()
        page.findViewById<RadioButton>(R.id.rb_company).isChecked = true
        page.findViewById<EditText>(R.id.et_company_header).setText("深圳飞鹰高尔夫有限公司")
        tapText(page, "保存")
        assertToldAndNothingPosted("纳税人识别号不能为空！")
    }

    private companion object {
        val POSTS = setOf("login", "loginOrRegister", "member_update", "resetPassword", "CustomProposal", "user_search", "invoice-header_create")
    }
}
