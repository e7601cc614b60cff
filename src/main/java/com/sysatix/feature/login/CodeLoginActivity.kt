/*
 * Signs the user in with a phone number and SMS code, or through WeChat or Alipay authorisation.
 * The login button is enabled by a ButtonObservable that checks both fields on each text change.
 * Requesting a code first passes a captcha check, then starts a 60-second countdown that blocks
 * new requests. WeChat and Alipay sign-ins end in onLoginSuccess when the server returns a member.
 * Otherwise they go to BindPhoneNumActivity, and its RESULT_OK closes this screen the same way.
 */
package com.sysatix.feature.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alipay.sdk.app.AuthTask
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.alipay.AuthResult
import com.sysatix.alipay.OrderInfoUtil
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.database.table.User
import com.sysatix.databinding.ActivityLoginCodeBinding
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.LoginByAlipayResBody
import com.sysatix.entity.resbody.LoginByWeChatResBody
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.GolfRegisterTipsDialog
import com.sysatix.feature.common.dialog.SafetyCertificationDialog
import com.sysatix.feature.login.dialog.LoginTipsDialog
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.Constant
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.AuthListener
import com.sysatix.wxapi.WXShare

/**
 * 验证码登录: sign-in with the phone number and an SMS code (asked for after the safety check), or
 * through WeChat or Alipay as on the password login page. The terms must be agreed first.
 */
class CodeLoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginCodeBinding
    private lateinit var buttonObservable: ButtonObservable
    /**
     * Created in initWidget and finished in onDestroy.
     */
    private var countDownUtil: CountDownUtil? = null
    /**
     * True from the countdown's start until it completes; while it is true, the get-code button
     * ignores taps.
     */
    private var isGettingCode = false

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_login_code

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        binding = ActivityLoginCodeBinding.bind(mBaseContent.getChildAt(0))
        countDownUtil = CountDownUtil(this)
        // Starts disabled, and only the observer below changes it.
        binding.tvLogin.isEnabled = false

        // The button needs more than 8 phone characters and at least 4 code characters. An
        // 11-digit number with a 6-digit code passes; an 8-digit number does not.
        buttonObservable = ButtonObservable { binding.etPhoneNum.length() > 8 && binding.etPassword.length() >= 4 }
        // Only a Boolean argument changes the button; any other argument is ignored.
        buttonObservable.addObserver { _, arg -> if (arg is Boolean) binding.tvLogin.isEnabled = arg }
        addTextChangedListener(binding.etPhoneNum, buttonObservable)
        addTextChangedListener(binding.etPassword, buttonObservable)

        binding.vBack.setOnClickListener { onBackPressed() }
        binding.tvAccountLogin.setOnClickListener { finish() }
        binding.vPhoneDelete.setOnClickListener { binding.etPhoneNum.setText("") }
        binding.icPassDelete.setOnClickListener { binding.etPassword.setText("") }
        binding.llAgreement.setOnClickListener { binding.cbAgreement.toggle() }
        binding.tvFindPsw.setOnClickListener { startActivity(Intent(this, FindPasswordActivity::class.java)) }
        binding.tvRegister.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            XPopup.Builder(this).asCustom(GolfRegisterTipsDialog(this, CodeLoginActivityInitWidgetRegisterTipsClosure(this))).show()
        })
        binding.llGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // During a countdown the tap returns here, so the captcha dialog is not shown again.
            if (isGettingCode) return@getDotOnclickListener
            XPopup.Builder(this).asCustom(SafetyCertificationDialog(this, object : SafetyCertificationDialog.OnVerifyListener {
                override fun onSuccess(captcha: String) {
                    getCode(captcha)
                }
            })).show()
        })
        binding.ivWechatLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            withAgreement(CodeLoginActivityInitWidgetWechatClosure(this))
        })
        binding.ivAlipayLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            withAgreement(CodeLoginActivityInitWidgetAlipayClosure(this))
        })
        // Code login also needs the agreement. A tap while the box is unchecked shows the tips
        // dialog first and then logs in.
        binding.tvLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener { withAgreement { loginByCode() } })
    }

    /** Runs action once the terms are agreed, asking for the agreement first when needed. */
    private fun withAgreement(action: () -> Unit) {
        if (binding.cbAgreement.isChecked) {
            action()
        } else {
            // Accepting the dialog also ticks the box, so later actions skip the dialog.
            XPopup.Builder(this).asCustom(LoginTipsDialog(this) {
                binding.cbAgreement.isChecked = true
                action()
            }).show()
        }
    }

    private fun getCode(captcha: String) {
        val tel = binding.etPhoneNum.text.toString().trim()
        // An invalid number stops here, before any request is sent.
        if (!UiTools.validPhoneNum(tel)) return
        // Sends the number with the purpose "login_or_register" and the captcha returned by the
        // safety check.
        sendHttpRequest(api.getCode(tel, "login_or_register", captcha), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                // The countdown starts only after the server accepts the request; 60 * 1000 ms is
                // 60 seconds.
                countDownUtil?.start(60 * 1000L, downListener)
                // Focus moves to the code field and the keyboard opens there.
                binding.etPassword.requestFocus()
                KeyboardUtils.showSoftInput(binding.etPassword)
                UiTools.showToast(msg)
            }
        })
    }

    private fun loginByCode() {
        KeyboardUtils.hideKeyboard(this)
        val tel = binding.etPhoneNum.text.toString().trim()
        val code = binding.etPassword.text.toString().trim()
        if (!UiTools.validPhoneNum(tel)) return
        // The button rule counts spaces in its length check, but trim removes them here, so a code
        // of only spaces is caught at this step.
        if (TextUtils.isEmpty(code)) {
            "请输入验证码~".toast()
            return
        }
        // Only the phone and code are sent; every other argument is null. The response goes to
        // CodeLoginActivityLoginByCodeClosure.
        sendHttpRequest(api.loginOrRegister(tel, code, null, null, null, null, null), CodeLoginActivityLoginByCodeClosure(this))
    }

    /**
     * Drives the get-code label and the isGettingCode flag. onCount shows the count it receives,
     * and onComplete restores the original label text.
     */
    private val downListener = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            isGettingCode = true
        }

        override fun onCount(count: Long) {
            binding.tvGetCodeLogin.text = "($count)重新获取"
        }

        override fun onComplete() {
            isGettingCode = false
            binding.tvGetCodeLogin.text = getString(R.string.text_get_id_code)
        }
    }

    fun openAgreement() {
        BaseWebActivity.startActivity(this, Constant.LINK_AGREEMENT)
    }

    fun openPrivacy() {
        BaseWebActivity.startActivity(this, Constant.LINK_PRIVACY)
    }

    /**
     * Asks WeChat for authorisation and sends the returned code to loginByWeChat with the purpose
     * "login".
     */
    fun doOauthVerify() {
        WXShare.getInstance().authorize(object : AuthListener {
            override fun onComplete(result: MutableMap<String, String>) {
                sendHttpRequest(api.loginByWeChat(result["code"], "login"), object : AbstractRequestCallback<LoginByWeChatResBody>() {
                    override fun onSuccess(res: LoginByWeChatResBody?, msg: String?) {
                        // Tokens are saved before the member check, so an account sent to phone
                        // binding already holds them.
                        AccountHelper.saveTokens(res!!.tokens)
                        val member = res.member
                        if (member != null) onLoginSuccess(member)
                        else BindPhoneNumActivity.startActivityForResult(this@CodeLoginActivity, res.wechat, null, REQUEST_BIND)
                    }
                })
            }

            override fun onError(errMsg: String) {
                // Errors containing that text are not shown; every other error message is toasted.
                if (!errMsg.contains("数据返回异常")) UiTools.showToast(errMsg)
            }

            override fun onCancel() {
                UiTools.showToast("微信登录已取消")
            }
        })
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // msg.obj is the result map that alipayAuth puts into the message.
            @Suppress("UNCHECKED_CAST")
            val result = AuthResult(msg.obj as Map<String?, String?>, true)
            // 9000 with 200 is a granted authorisation, whose code signs in.
            if (TextUtils.equals(result.resultStatus, "9000") && TextUtils.equals(result.resultCode, "200")) {
                loginByAlipay(result.authCode)
            } else {
                "支付宝授权失败".toast()
            }
        }
    }

    fun alipayAuth() {
        // buildAuthInfoMap takes the two ids, and buildOrderParam turns the map into the request
        // string for AuthTask.
        val info = OrderInfoUtil.buildOrderParam(OrderInfoUtil.buildAuthInfoMap("YOUR_ALIPAY_PID", "YOUR_ALIPAY_APP_ID"))
        // authV2 blocks until authorisation finishes, so it runs on a new thread and posts its map
        // to mHandler.
        Thread {
            val result = AuthTask(this).authV2(info, true)
            mHandler.sendMessage(Message.obtain(mHandler, 0, result))
        }.start()
    }

    private fun loginByAlipay(authCode: String) {
        // The app id sent with the auth code is the same one used to build the request in
        // alipayAuth.
        sendHttpRequest(api.loginByAlipay("YOUR_ALIPAY_APP_ID", authCode), object : AbstractRequestCallback<LoginByAlipayResBody>() {
            override fun onSuccess(res: LoginByAlipayResBody?, msg: String?) {
                // As with WeChat, tokens are saved first. Without a member, the alipay_user_id is
                // passed on to phone binding.
                AccountHelper.saveTokens(res!!.tokens)
                val member = res.member
                if (member != null) onLoginSuccess(member)
                else BindPhoneNumActivity.startActivityForResult(this@CodeLoginActivity, null, res.alipay.alipay_user_id, REQUEST_BIND)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed binding with RESULT_OK finishes this screen; cancelling the binding
        // leaves the screen open.
        if (Activity.RESULT_OK == resultCode && REQUEST_BIND == requestCode) {
            postEvent("event_login_success")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun onLoginSuccess(user: User) {
        // The user is stored before the event is posted and before the screen finishes with
        // RESULT_OK for the caller.
        GolfApplication.userViewModel.insertUser(user)
        ToastManager.getInstance().toast("登录成功")
        postEvent("event_login_success")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // The countdown is finished before the activity's views are destroyed.
        countDownUtil?.finish()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code for BindPhoneNumActivity, matched in onActivityResult.
         */
        private const val REQUEST_BIND = 2

        /** From the login page, for its result: request 3, whose RESULT_OK closes the login page too. */
        fun startActivity(activity: Activity) {
            activity.startActivityForResult(Intent(activity, CodeLoginActivity::class.java), 3)
        }
    }
}
