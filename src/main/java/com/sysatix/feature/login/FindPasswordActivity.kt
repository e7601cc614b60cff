/*
 * Runs a password reset screen in two requests. initWidget builds a ButtonObservable whose rule
 * enables the reset button, and watchers on every field re-run that rule. The get-code button
 * first opens SafetyCertificationDialog, whose captcha feeds getCode. A successful send starts a
 * 60-second CountDownUtil, and downListener then drives the get-code button and isGettingCode,
 * which the field watcher also reads. resetPassword checks the inputs and hands the server reply
 * to FindPasswordActivityLoginClosure.
 */
package com.sysatix.feature.login

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.databinding.ActivityFindPasswordBinding
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.SafetyCertificationDialog
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.UiTools

/**
 * 找回密码: the user asks for an SMS code (after the safety check) for a phone number, then sets a
 * new login password twice with that code. On success the local user is signed out and the login
 * page gets RESULT_OK.
 */
class FindPasswordActivity : BaseActivity() {

    /**
     * Assigned in initWidget; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFindPasswordBinding
    private lateinit var buttonObservable: ButtonObservable
    /**
     * Created in initWidget and finished in onDestroy.
     */
    private var countDownUtil: CountDownUtil? = null

    /** True during the resend countdown, when the get-code button is not the typing's to enable. */
    var isGettingCode = false

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_find_password

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Binds to mBaseContent's first child rather than inflating, so super.initWidget must
        // already have put the layout there.
        binding = ActivityFindPasswordBinding.bind(mBaseContent.getChildAt(0))
        countDownUtil = CountDownUtil(this)
        binding.rsetBack.setOnClickListener { onBackPressed() }
        // Both buttons start disabled; only typing or the countdown enables them.
        binding.tvGetCode.isEnabled = false
        binding.tvLogin.isEnabled = false

        // The new password must be given twice, and the code have at least four characters.
        buttonObservable = ButtonObservable {
            // Example: an 11-digit number, the code "1234" and any text in both password fields
            // enable tvLogin. The 6–16 length limit is checked later, in resetPassword.
            binding.etPhoneNum.length() > 8 && binding.etCode.length() >= 4 &&
                    binding.etFindPassword.length() > 0 && binding.etFindPassword2.length() > 0
        }
        // Only a Boolean arg changes the button; any other notification leaves it as it is.
        buttonObservable.addObserver { _, arg -> if (arg is Boolean) binding.tvLogin.isEnabled = arg }
        // The watchers capture buttonObservable, so these calls must come after it is assigned.
        createListener(binding.flRegisterCodeNum, binding.etPhoneNum)
        createListener(binding.flPwdNum1, binding.etFindPassword)
        createListener(binding.flPwdNum2, binding.etFindPassword2)
        // The code field has no clear icon, so it gets only the plain re-check watcher.
        addTextChangedListener(binding.etCode, buttonObservable)

        // getCode runs only from the dialog's onSuccess, so no code request goes out without a
        // captcha.
        binding.tvGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            XPopup.Builder(this).asCustom(SafetyCertificationDialog(this, object : SafetyCertificationDialog.OnVerifyListener {
                override fun onSuccess(captcha: String) {
                    getCode(captcha)
                }
            })).show()
        })
        binding.tvLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener { resetPassword() })
    }

    /** The clear icon beside a field follows its text; the phone field also drives get-code. */
    private fun createListener(clearView: View, editText: EditText) {
        // setText("") also fires the field's watcher, so the buttons are re-checked after a clear.
        clearView.setOnClickListener { editText.setText("") }
        editText.addTextChangedListener(FindPasswordActivityCreateListenerClosure(clearView, buttonObservable, editText, this))
    }

    private fun getCode(captcha: String) {
        val tel = binding.etPhoneNum.text.toString().trim()
        // An invalid number returns here, before any request is made.
        if (!UiTools.validPhoneNum(tel)) return
        sendHttpRequest(api.getCode(tel, "resetpassword", captcha), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                // 60 * 1000L is 60000 ms. The countdown starts only after the server accepts the
                // send, so a failed send leaves the button usable.
                countDownUtil?.start(60 * 1000L, downListener)
                binding.etCode.requestFocus()
                KeyboardUtils.showSoftInput(binding.etCode)
                UiTools.showToast(msg)
            }
        })
    }

    private fun resetPassword() {
        val tel = binding.etPhoneNum.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        // The code is trimmed but the password is not, so spaces count toward its length and
        // toward the match.
        val password = binding.etFindPassword.text.toString()
        if (!UiTools.validPhoneNum(tel)) return
        if (TextUtils.isEmpty(code)) {
            UiTools.showToast("请输入有效的验证码！")
            return
        }
        // The limit is inclusive: "12345" is rejected, while a 6-character or 16-character
        // password passes.
        if (password.length < 6 || password.length > 16) {
            UiTools.showToast("请设置6-16个字符的密码！")
            return
        }
        if (password != binding.etFindPassword2.text.toString()) {
            UiTools.showToast("两次输入的密码不一致！")
            return
        }
        // Only the output of EncryptUtils.encryptMd5ToString is sent, never the typed password.
        sendHttpRequest(api.resetPassword(tel, code, EncryptUtils.encryptMd5ToString(password), "login"),
            FindPasswordActivityLoginClosure(this))
    }

    /**
     * A property initialiser runs at construction, so the listener exists before any getCode reply
     * can use it.
     */
    private val downListener = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            isGettingCode = true
            binding.tvGetCode.isEnabled = false
        }

        override fun onCount(count: Long) {
            binding.tvGetCode.text = "($count)重新获取"
        }

        override fun onComplete() {
            isGettingCode = false
            // After the countdown, the button re-enables only if the phone field still holds more
            // than 8 characters.
            binding.tvGetCode.isEnabled = binding.etPhoneNum.length() > 8
            binding.tvGetCode.text = getString(R.string.text_get_id_code)
        }
    }

    override fun onDestroy() {
        // finish is called before super.onDestroy, so the countdown is wound down while the views
        // still exist.
        countDownUtil?.finish()
        super.onDestroy()
    }
}
