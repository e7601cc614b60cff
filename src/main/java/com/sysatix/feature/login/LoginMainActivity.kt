/*
 * Runs the login screen, which offers a phone number and password login and one-tap WeChat and
 * Alipay authorization. Text watchers on both fields refresh a ButtonObservable, whose observer
 * enables the login button. Every login path first needs the agreement checkbox; if it is
 * unchecked, a tips dialog checks it and then retries the same action. Password logins go through
 * commonLogin. Third-party logins either finish in onLoginSuccess or open BindPhoneNumActivity,
 * and that activity's result comes back through onActivityResult. Both ends set RESULT_OK and
 * finish, which is what the companion's checkForLogin callers wait for.
 */
package com.sysatix.feature.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.alipay.AuthResult
import com.sysatix.alipay.OrderInfoUtil
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.startActivity
import com.sysatix.core.extension.toast
import com.sysatix.database.table.User
import com.sysatix.databinding.ActivityLoginMainBinding
import com.sysatix.entity.resbody.LoginByAlipayResBody
import com.sysatix.entity.resbody.LoginByWeChatResBody
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.GolfRegisterTipsDialog
import com.sysatix.feature.login.dialog.LoginTipsDialog
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.Constant
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.AuthListener
import com.sysatix.wxapi.WXShare
import java.util.HashMap

class LoginMainActivity : BaseBindActivity<ActivityLoginMainBinding>() {

    /**
     * Created in initUI. The text watchers call it with a null-safe call, so an edit that lands
     * before it exists does nothing.
     */
    private var buttonObservable: ButtonObservable? = null
    private var visiblePassword = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login_main
    }

    override fun initUI() {
        super.initUI()
        // Starts disabled because the observer only changes it after a text edit triggers a
        // refresh.
        mBinding.tvLogin.isEnabled = false

        // Needs more than 8 characters in the phone field and any password at all. For example,
        // "123456789" with password "a" enables the button, but "12345678" does not.
        buttonObservable = ButtonObservable {
            mBinding.etPhoneNum.length() > 8 && !TextUtils.isEmpty(mBinding.etPassword.text)
        }

        createListener(mBinding.etPhoneNum)
        createListener(mBinding.etPassword)
        // Only a Boolean notification argument is applied to the button; any other argument is
        // ignored.
        buttonObservable!!.addObserver { _, arg ->
            if (arg is Boolean) {
                mBinding.tvLogin.isEnabled = arg
            }
        }

        //微信登录
        mBinding.ivWechatLogin.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                if (!mBinding.cbAgreement.isChecked) {
                    showTips { doOauthVerify() }
                    return@OnClickListener
                }
                doOauthVerify()
            })
        )

        //支付宝登录
        mBinding.ivAlipayLogin.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                if (!mBinding.cbAgreement.isChecked) {
                    showTips { alipayAuth() }
                    return@OnClickListener
                }
                alipayAuth()
            })
        )

        // Starts masked, which matches the initial invisible icon and visiblePassword being false.
        mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding.ivVisiblePwd.setImageResource(R.mipmap.ic_invisible_pwd)

        mBinding.icVisiblePass.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {

                // Each tap flips the flag, then swaps both the icon and the input type to match
                // it.
                visiblePassword = !visiblePassword
                if (visiblePassword) {
                    mBinding.ivVisiblePwd.setImageResource(R.mipmap.ic_visible_pwd)
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    mBinding.ivVisiblePwd.setImageResource(R.mipmap.ic_invisible_pwd)
                    mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Changing inputType can move the cursor, so it is put back after the last
                // character.
                mBinding.etPassword.setSelection(mBinding.etPassword.length())

            })
        )

        // 删除
        mBinding.icPassDelete.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                // Clears the password, which fires the watcher and disables the login button
                // again, then refocuses the field for typing.
                mBinding.etPassword.setText("")
                mBinding.etPassword.requestFocus()
                KeyboardUtils.showSoftInput(mBinding.etPassword)
            })
        )

        // 登录
        mBinding.tvLogin.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                doLogin()
            })
        )

        //注册
        mBinding.vRegister.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                XPopup.Builder(this)
                    .asCustom(GolfRegisterTipsDialog(this, LoginMainActivityInitUIRegisterTipsClosure(this)))
                    .show()
            })
        )

        //找回密码
        mBinding.tvFindPsw.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                Intent(this, FindPasswordActivity::class.java).startActivity(this)
            })
        )

        //验证码登录
        mBinding.tvCodeLogin.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                CodeLoginActivity.startActivity(this)
            })
        )

        // Tapping anywhere on the agreement row toggles the checkbox, not only on the box itself.
        mBinding.llAgreement.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                mBinding.cbAgreement.toggle()
            })
        )
        //关闭
        mBinding.vBack.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                // When opened after a logout, closing goes to MainActivity with no transition
                // animation instead of going back.
                if (intent.getBooleanExtra(IS_LOGOUT, false)) {
                    startActivity(Intent(this, MainActivity::class.java))
                    overridePendingTransition(0, 0)
                    finish()
                } else {
                    onBackPressed()
                }
            })
        )

        // Without LinkMovementMethod, the ClickableSpans below would draw but never get click
        // events.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《铁马服务协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreement()
                }

                // Keeps the link text in the primary colour and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginMainActivity, R.color.c_primary)
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《铁马隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPrivacy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginMainActivity, R.color.c_primary)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * The dialog's confirm action checks the agreement box before running callback. A retried
     * action therefore passes its agreement check on the second try.
     */
    private fun showTips(callback: () -> Unit) {
        XPopup.Builder(this)
            .asCustom(
                LoginTipsDialog(this) {
                    mBinding.cbAgreement.isChecked = true
                    callback()
                }
            )
            .show()
    }

    fun openAgreement() {
        BaseWebActivity.startActivity(this, Constant.LINK_AGREEMENT)
    }

    fun openPrivacy() {
        BaseWebActivity.startActivity(this, Constant.LINK_PRIVACY)
    }

    companion object {
        /**
         * Boolean intent extra that changes what the close button does.
         */
        const val IS_LOGOUT = "isLogout"
        /**
         * Tags the message posted from the Alipay auth thread so mHandler can tell it apart.
         */
        const val SDK_AUTH_FLAG = 1

        fun startActivity(context: Context, isLogout: Boolean) {
            val intent = Intent(context, LoginMainActivity::class.java)
            intent.putExtra(IS_LOGOUT, isLogout)
            // HttpUtils' sign-out path passes the application context: a new task is needed there
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun getDefaultIntent(from: Context) = Intent(from, LoginMainActivity::class.java)

        /**
         * If already logged in, the callback runs at once with requestCode 0, RESULT_OK and null
         * data. Otherwise this screen is launched, and the callback gets whatever result it
         * finishes with.
         */
        fun checkForLogin(activity: FragmentActivity, callback: AvoidOnResult.Callback) {
            if (GolfApplication.userViewModel.isLogin()) {
                callback.onActivityResult(0, Activity.RESULT_OK, null)
            } else {
                val intent = getDefaultIntent(activity)
                AvoidOnResult(activity).startActivityForResult(intent, callback)
            }
        }

        /**
         * Same as the activity version, but launches from a fragment using its context.
         */
        fun checkForLogin(fragment: Fragment, callback: AvoidOnResult.Callback) {
            if (GolfApplication.userViewModel.isLogin()) {
                callback.onActivityResult(0, Activity.RESULT_OK, null)
            } else {
                val intent = getDefaultIntent(fragment.requireContext())
                AvoidOnResult(fragment).startActivityForResult(intent, callback)
            }
        }
    }

    /**
     * Both fields share this watcher, so an edit to either field re-evaluates the same combined
     * condition.
     */
    private fun createListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                buttonObservable?.refresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Runs again from showTips after the agreement is accepted, so both field checks are repeated
     * before the request is sent.
     */
    private fun doLogin() {
        KeyboardUtils.hideKeyboard(this)
        val phoneNumStr = mBinding.etPhoneNum.text.toString()
        val passwordStr = mBinding.etPassword.text.toString()

        // An invalid phone number stops the login here without reaching the server.
        if (!UiTools.validPhoneNum(phoneNumStr)) {
            return
        }

        if (TextUtils.isEmpty(passwordStr)) {
            "请输入登录密码~".toast()
            return
        }

        if (!mBinding.cbAgreement.isChecked) {
            showTips {
                doLogin()
            }
            return
        }

        commonLogin(phoneNumStr, passwordStr)
    }

    /**
     * The password leaves the device only as an MD5 hex string of the entered text. The "type" key
     * marks this as a password login.
     */
    private fun commonLogin(phone: String, pwd: String) {
        val map = HashMap<String, String>(8)
        map["tel"] = phone
        map["password"] = EncryptUtils.encryptMd5ToString(pwd)
        map["type"] = "password"
        val observable = api.login(map)
        sendHttpRequest(observable, LoginMainActivityCommonLoginClosure(this))
    }

    /**
     * Created when the activity is constructed, so it handles messages on the main thread. That
     * lets the Alipay result, which arrives from a worker thread, show toasts and start network
     * calls.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 支付宝登录 handler 消息
            if (msg.what == SDK_AUTH_FLAG) {
                // authV2 returns a map of result fields, and AuthResult reads the status, code and
                // auth code from it.
                val resultMap = msg.obj as Map<String?, String?>
                val loginResult = AuthResult(resultMap, true)
                // 判断resultStatus 为9000 并且 resultCode 为200则代表登录成功
                if (TextUtils.equals(loginResult.resultStatus, "9000")
                    && TextUtils.equals(loginResult.resultCode, "200")
                ) {
                    // 成功取得 authcode 即可请求资源了
                    val authcode = loginResult.authCode
                    loginByAlipay(authcode)
                } else {
                    // 其他为失败
                    "支付宝授权失败".toast()
                }
            }
        }
    }

    /**
     * On success, only the "code" entry of the returned map is sent to the server, with the state
     * "login".
     */
    fun doOauthVerify() {
        WXShare.getInstance().authorize(object: AuthListener {
            override fun onComplete(result: MutableMap<String, String>) {
                loginByWeChat(result["code"], "login")
            }
            override fun onError(errMsg: String) {
                // Errors whose message contains this phrase are dropped silently; every other
                // error is shown as a toast.
                if (errMsg.contains("数据返回异常")) {
                    return
                }
                UiTools.showToast(errMsg)
            }
            override fun onCancel() {
                UiTools.showToast("微信登录已取消")
            }
        })
    }

    /**
     * authV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result is
     * handed to mHandler as a SDK_AUTH_FLAG message.
     */
    fun alipayAuth() {
        val rsa2 = true
        val pid = "YOUR_ALIPAY_PID"
        val targetId = "YOUR_ALIPAY_APP_ID"
        val authInfo = OrderInfoUtil.buildAuthInfoMap(pid, targetId)
        val info = OrderInfoUtil.buildOrderParam(authInfo)
        val authRunnable = Runnable {
            val authTask = AuthTask(this)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(info, rsa2)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            // 在 handler 中处理
            mHandler.sendMessage(msg)
        }
        // 执行授权请求
        Thread(authRunnable).start()
    }

    /**
     * The tokens are saved before checking for a member. That way the follow-up bind-phone step
     * runs with the new tokens in place.
     */
    private fun loginByWeChat(code: String?, state: String) {
        val observable = api.loginByWeChat(code, state)
        sendHttpRequest(observable, object : AbstractRequestCallback<LoginByWeChatResBody>() {
            override fun onSuccess(res: LoginByWeChatResBody?, msg: String?) {
                super.onSuccess(res, msg)

                AccountHelper.saveTokens(res!!.tokens)
                // A response with no member means the WeChat account is not linked yet. In that
                // case the WeChat data goes to BindPhoneNumActivity under request code 2.
                if (res.member != null)
                    res.member?.let {
                        onLoginSuccess(it)
                    }
                else
                    // 2: bind account request
                    BindPhoneNumActivity.startActivityForResult(
                            this@LoginMainActivity, res.wechat, null, 2)
            }
        })
    }

    /**
     * Same flow as loginByWeChat, except the unbound case passes the Alipay user id instead of
     * WeChat data.
     */
    private fun loginByAlipay(authCode: String) {
        val observable = api.loginByAlipay("YOUR_ALIPAY_APP_ID", authCode)
        sendHttpRequest(observable, object : AbstractRequestCallback<LoginByAlipayResBody>() {
            override fun onSuccess(res: LoginByAlipayResBody?, msg: String?) {
                super.onSuccess(res, msg)

                AccountHelper.saveTokens(res!!.tokens)
                if (res.member == null)
                    // 2: bind account request
                    BindPhoneNumActivity.startActivityForResult(
                            this@LoginMainActivity, null, res.alipay.alipay_user_id, 2)
                else
                    onLoginSuccess(res.member!!)
            }
        })
    }

    /**
     * Request code 2 is the bind-phone step started above. Only RESULT_OK with code 2 or 3 ends
     * this screen as a successful login; any other result leaves the user here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode
                && (2 == requestCode || requestCode == 3)) {
            postEvent("event_login_success")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Stores the user, broadcasts the login event and returns RESULT_OK. That result is what
     * checkForLogin's AvoidOnResult callback receives.
     */
    fun onLoginSuccess(user: User) {
        GolfApplication.userViewModel.insertUser(user)
        ToastManager.getInstance().toast("登录成功")
        postEvent("event_login_success")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
