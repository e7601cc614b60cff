/*
 * Lets a user who arrives with WeChat and/or Alipay identity link a phone number and log in with
 * it. The caller starts it through startActivityForResult, whose optional extras are read in
 * initIntentData before initWidget wires up the phone and code fields. To get a code, the user
 * passes a captcha dialog, then a code request is sent, then a 60-second countdown runs and holds
 * the get-code button locked through inGettingCode. The login button follows ButtonObservable, and
 * a successful loginOrRegister stores the tokens and user and returns RESULT_OK.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.WeChatBean
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.SafetyCertificationDialog
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.activity_bind_phone_num.*

class BindPhoneNumActivity : BaseActivity() {

    // Set only when the launching intent carried the WeChat extra; its presence shows the avatar,
    // and its unionid, nickname and avatar are forwarded to loginOrRegister.
    private var weChatBean: WeChatBean? = null
    private var alipayUserId: String? = null
    var buttonObservable: ButtonObservable? = null
    private var countDownUtil: CountDownUtil? = null
    // True from the countdown's onStart until its onComplete; while it is set, edits to the phone
    // field must not re-enable tv_get_code.
    private var inGettingCode = false

    override fun getBaseTitle() = R.string.text_bing_phone

    override fun getLayoutId() = R.layout.activity_bind_phone_num

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        if (intent.hasExtra(BUNDLE_WECHAT_INFO))
            weChatBean = intent.getSerializableExtra(BUNDLE_WECHAT_INFO) as WeChatBean
        if (intent.hasExtra(BUNDLE_ALIPAY_USER_ID))
            alipayUserId = intent.getStringExtra(BUNDLE_ALIPAY_USER_ID)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        weChatBean?.apply {
            iv_avatar.visibility = View.VISIBLE
            iv_avatar.loadImage(wechat_avatar)
        }
        tv_get_code.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showVerityDialog()
        })
        countDownUtil = CountDownUtil(this)
        et_phone_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The get-code button needs at least 11 characters, so 10 keeps it disabled and 11
                // enables it, unless a countdown is running.
                val limit = (s?.length ?: 0) >= 11
                if (!inGettingCode) {
                    tv_get_code.isEnabled = limit
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Login is allowed when the phone field has more than 8 characters and the code field at
        // least 4, so 9 and 4 qualifies but 8 and 6 does not.
        buttonObservable = ButtonObservable {
            et_phone_num.length() > 8 && et_phone_code.length() >= 4
        }
        // Observers receive the Boolean pushed by refresh and mirror it onto tv_login.
        buttonObservable?.addObserver { _, arg ->
            if (arg is Boolean) {
                tv_login.isEnabled = arg
            }
        }
        addTextChangedListener(et_phone_num, buttonObservable!!)
        addTextChangedListener(et_phone_code, buttonObservable!!)
        tv_login.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            commitBindPhone()
        })
    }

    private fun commitBindPhone() {
        val name = et_phone_num.text.toString().trim()
        val code = et_phone_code.text.toString().trim()
        // If validPhoneNum rejects the number, no request is sent.
        if (UiTools.validPhoneNum(name)) {
            // Without a WeChat bean the three WeChat arguments are null, so the same call serves
            // the Alipay-only case.
            val request = api.loginOrRegister(name, code, weChatBean?.wechat_unionid, weChatBean?.wechat_nickname, weChatBean?.wechat_avatar,
                    null, alipayUserId)
            sendHttpRequest(request, object : AbstractRequestCallback<LoginResBody>() {
                override fun getLoadingView(): LoadingControl = this@BindPhoneNumActivity

                override fun onSuccess(res: LoginResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    AccountHelper.saveTokens(res!!.tokens)
                    GolfApplication.userViewModel.insertUser(res.member)
                    ToastManager.getInstance().toast("登录成功")
                    // RESULT_OK tells the activity that launched this screen through
                    // startActivityForResult that the user is now logged in.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        // Stops the countdown started in getBindCode before the activity is torn down.
        countDownUtil?.finish()
        super.onDestroy()
    }

    private fun showVerityDialog() {
        // The code request is sent only after the captcha dialog reports success, and the captcha
        // string it returns is passed along with it.
        val dialog = SafetyCertificationDialog(this@BindPhoneNumActivity, object : SafetyCertificationDialog.OnVerifyListener {
            override fun onSuccess(captcha: String) {
                getBindCode(captcha)
            }
        })
        XPopup.Builder(this@BindPhoneNumActivity)
                .asCustom(dialog)
                .show()
    }

    private fun getBindCode(captcha: String) {
        val name = et_phone_num.text.toString().trim()
        if (UiTools.validPhoneNum(name)) {
            // The countdown starts only inside onSuccess, so a failed request leaves the get-code
            // button usable for another try.
            val request = api.getCode(name, "login_or_register", captcha)
            sendHttpRequest(request, object : AbstractRequestCallback<EmptyResBody>() {
                override fun onSuccess(res: EmptyResBody?, msg: String?) {
                    // 发起60s倒计时
                    countDownUtil?.start(60 * 1000L, downListenerImp)
                    et_phone_code.requestFocus()
                    KeyboardUtils.showSoftInput(et_phone_code)
                    ToastManager.getInstance().toast(msg)
                }
            })
        }
    }

    private val downListenerImp = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            tv_get_code.isEnabled = false
            inGettingCode = true
        }

        override fun onCount(count: Long) {
            tv_get_code.text = "($count)重新获取"
        }

        override fun onComplete() {
            inGettingCode = false
            tv_get_code.isEnabled = true
            // Re-evaluates the login button once the countdown ends, because no text change has
            // triggered that check.
            buttonObservable?.refresh()
            tv_get_code.text = getString(R.string.text_get_id_code)
        }

    }

    companion object {

        private const val BUNDLE_WECHAT_INFO = "wechat_info"
        private const val BUNDLE_ALIPAY_USER_ID = "alipay_user_id"

        fun startActivityForResult(fromActivity: Activity, weChatBean: WeChatBean?, alipayUserId: String?, requestCode: Int) {
            val intent = Intent(fromActivity, BindPhoneNumActivity::class.java)
            // Extras are added only when non-null, which matches the hasExtra checks in
            // initIntentData.
            weChatBean?.let {
                intent.putExtra(BUNDLE_WECHAT_INFO, it)
            }
            alipayUserId?.let {
                intent.putExtra(BUNDLE_ALIPAY_USER_ID, it)
            }
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }
}
