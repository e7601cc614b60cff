/*
 * Drives phone sign-up in two steps. initUI builds a ButtonObservable that enables the register
 * button from the phone field alone, and wires the get-code button through
 * SafetyCertificationDialog to getCode. A successful send starts a 60-second countdown, and
 * downListener then owns the get-code button and isGettingCode. askCodeAndRegister collects the
 * SMS code in a CommonInputDialog and passes the loginOrRegister reply to
 * RegisterActivityLoginClosure.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityRegisterBinding
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.CommonInputDialog
import com.sysatix.feature.common.dialog.SafetyCertificationDialog
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.UiTools

/**
 * 注册: registration by phone number. The user asks for an SMS code (after the safety check); the
 * register button asks for that code and signs up (or in) with it, after which the personal info
 * page opens.
 */
class RegisterActivity : BaseBindActivity<ActivityRegisterBinding>() {

    /**
     * Assigned in initUI before the watcher that uses it is added.
     */
    private lateinit var buttonObservable: ButtonObservable
    private var countDownUtil: CountDownUtil? = null

    /** True during the resend countdown, when the get-code button is not the typing's to enable. */
    var isGettingCode = false

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initUI() {
        super.initUI()
        countDownUtil = CountDownUtil(this)
        mBinding.tvGetCode.isEnabled = false
        mBinding.tvLogin.isEnabled = false
        // Example: any phone text longer than 8 characters enables tvLogin, because the code is
        // asked for later in a dialog, not in a field.
        buttonObservable = ButtonObservable { mBinding.etPhoneNum.length() > 8 }
        buttonObservable.addObserver { _, arg -> if (arg is Boolean) mBinding.tvLogin.isEnabled = arg }
        // The layout has no clear icon of its own, so the watcher is given a detached one.
        mBinding.etPhoneNum.addTextChangedListener(
            RegisterActivityCreateListenerClosure(View(this), buttonObservable, mBinding.etPhoneNum, this))

        // getCode runs only after the safety dialog reports success with a captcha.
        mBinding.tvGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            XPopup.Builder(this).asCustom(SafetyCertificationDialog(this, object : SafetyCertificationDialog.OnVerifyListener {
                override fun onSuccess(captcha: String) {
                    getCode(captcha)
                }
            })).show()
        })
        mBinding.tvLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener { askCodeAndRegister() })
    }

    private fun getCode(captcha: String) {
        val tel = mBinding.etPhoneNum.text.toString().trim()
        // An invalid number stops here, before the code request.
        if (!UiTools.validPhoneNum(tel)) return
        // The scene sent with the code request is "login_or_register", not the reset scene that
        // FindPasswordActivity uses.
        sendHttpRequest(api.getCode(tel, "login_or_register", captcha), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                // Focus stays put after the send, because the code is typed into the dialog opened
                // by askCodeAndRegister.
                countDownUtil?.start(60 * 1000L, downListener)
                UiTools.showToast(msg)
            }
        })
    }

    private fun askCodeAndRegister() {
        val tel = mBinding.etPhoneNum.text.toString().trim()
        if (!UiTools.validPhoneNum(tel)) return
        // TYPE_CLASS_NUMBER gives the code dialog a numeric keyboard.
        CommonInputDialog(this, "请输入短信验证码", null)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setRemarkListener { code, dialog ->
                dialog.dismiss()
                // The dialog is dismissed first. Then the code is sent as typed, with the other
                // five arguments null.
                sendHttpRequest(api.loginOrRegister(tel, code, null, null, null, null, null), RegisterActivityLoginClosure(this))
            }
            .show()
    }

    private val downListener = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            isGettingCode = true
            mBinding.tvGetCode.isEnabled = false
        }

        override fun onCount(count: Long) {
            mBinding.tvGetCode.text = "($count)重新获取"
        }

        override fun onComplete() {
            isGettingCode = false
            // Re-enabled only if the phone field still holds more than 8 characters when the
            // countdown ends.
            mBinding.tvGetCode.isEnabled = mBinding.etPhoneNum.length() > 8
            mBinding.tvGetCode.text = getString(R.string.text_get_id_code)
        }
    }

    override fun onDestroy() {
        // The countdown is wound down before super.onDestroy tears the views down.
        countDownUtil?.finish()
        super.onDestroy()
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras or flags.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }
}
