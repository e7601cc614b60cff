/*
 * Lets the user reset either the login password or the pay password by entering a phone number, an
 * SMS verification code and a new password. The type extra read in initIntentData drives the
 * title, the code purpose that getCode requests and the type that resetPassword sends. Tapping the
 * code button calls getCode, which starts a 60-second countdown only after the server accepts the
 * request. The Save toolbar menu then runs confirmResetPwd, which checks the inputs and sends an
 * MD5 of the password. After a successful login-password reset the user is logged out and
 * RESULT_OK is returned.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.database.table.User
import com.sysatix.feature.common.ManagePasswordActivity
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.roundview.RoundButton
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.KeyboardUtils
import com.sysatix.GolfApplication

import kotlin.jvm.JvmStatic

class ResetPwdActivity : BaseActivity() {
    /**
     * True means the next eye tap will switch the new-password field to visible text; false means
     * the next tap masks it again.
     */
    private var isVisiablePsd = true
    private var countDownUtil: CountDownUtil? = null
    /**
     * Stays null when the launching intent has no type extra.
     */
    private var mType: String? = null

    /**
     * One listener is reused for every countdown, and each callback looks the button up by id.
     */
    private val downListenerImp = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            findViewById<RoundButton>(R.id.btn_get_code).isEnabled = false
        }

        override fun onCount(count: Long) {
            // Puts the remaining count into the retry label.
            findViewById<RoundButton>(R.id.btn_get_code).text = getString(R.string.text_get_id_code_retry, count)
        }

        override fun onComplete() {
            findViewById<RoundButton>(R.id.btn_get_code).isEnabled = true
            findViewById<RoundButton>(R.id.btn_get_code).text = getString(R.string.text_get_id_code)
        }
    }

    /**
     * Any type other than "login" or "pay", including null, gets 0.
     */
    override fun getBaseTitle(): Int {
        if ("login" == mType) {
            return R.string.text_reset_login_password
        } else if ("pay" == mType) {
            return R.string.text_reset_pay_password
        }
        return 0
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // Tapping Save runs validation and the reset request.
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.save, 0) { confirmResetPwd() }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mType = intent.getStringExtra(EXTRA_TYPE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    /**
     * countDownUtil is created here, and getCode relies on that with a non-null assertion.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        countDownUtil = CountDownUtil(this)
        // Pre-fills the current user's phone number, or leaves the field empty when there is no
        // user.
        findViewById<EditText>(R.id.et_phone).setText(userViewModel.mUser.value?.tel)
        findViewById<ImageView>(R.id.iv_clear_tel).setOnClickListener {
            findViewById<EditText>(R.id.et_phone).setText("")
            findViewById<EditText>(R.id.et_phone).requestFocus()
        }
        findViewById<RoundButton>(R.id.btn_get_code).setOnClickListener { getCode() }
        findViewById<ImageView>(R.id.iv_eye).setOnClickListener {
            if (isVisiablePsd) {
                isVisiablePsd = false
                findViewById<EditText>(R.id.et_new_password).inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.ic_visible_pwd)
            } else {
                isVisiablePsd = true
                findViewById<EditText>(R.id.et_new_password).inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.ic_invisible_pwd)
            }

            // Moves the cursor to the end of the text after the input type changes.
            findViewById<EditText>(R.id.et_new_password).setSelection(findViewById<EditText>(R.id.et_new_password).text.length)
        }
    }

    private fun confirmResetPwd() {
        val password = findViewById<EditText>(R.id.et_new_password).text.toString()
        val telNum = findViewById<EditText>(R.id.et_phone).text.toString()
        val code = findViewById<EditText>(R.id.et_code).text.toString()
        // Checks run in order (phone, then code, then length), and the first failure stops the
        // request.
        if (!UiTools.validPhoneNum(telNum)) return
        if (TextUtils.isEmpty(code)) {
            UiTools.showToast("请输入有效的验证码！")
            return
        }
        // Accepts 6 to 16 characters inclusive, so a 5-character password is rejected and a
        // 16-character one passes.
        if (password.length < 6 || password.length > 16) {
            UiTools.showToast("请设置6-16个字符的密码！")
            return
        }
        // Only the MD5 string of the password is sent, while the phone and code go as typed.
        val observable = api.resetPassword(telNum, code, EncryptUtils.encryptMd5ToString(password), mType)
        sendHttpRequest(observable, object : AbstractRequestCallback<User>(this) {
            override fun onSuccess(res: User, msg: String) {
                UiTools.showToast(msg)
                // A pay-password reset just finishes without setting a result, while a login reset
                // also ends the session so the caller gets RESULT_OK.
                if ("login" == mType) {
                    GolfApplication.userViewModel.loginOut()
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        })
    }

    private fun getCode() {
        val telNum = findViewById<EditText>(R.id.et_phone).text.toString()
        if (!UiTools.validPhoneNum(telNum)) return
        // Any type other than "login", including null, requests a pay-password code.
        val type = if ("login" == mType) "resetpassword" else "resetpaypwd"
        val observable = api.getCode(telNum, type, "")
        sendHttpRequest(observable, object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody, msg: String) {
                // The 60000 ms countdown starts only on success, so after a failed request the
                // button stays enabled for a retry.
                countDownUtil!!.start(60000, downListenerImp)
                findViewById<EditText>(R.id.et_code).requestFocus()
                KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_code))
                UiTools.showToast(msg)
            }
        })
    }

    companion object {
        const val EXTRA_TYPE = "type"

        @JvmStatic
        fun startActivity(fromActivity: Activity, @ManagePasswordActivity.TYPE type: String) {
            val intent = Intent(fromActivity, ResetPwdActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            fromActivity.startActivity(intent)
        }

        /**
         * The caller gets RESULT_OK back only after a successful login-password reset.
         */
        fun startActivityForResult(fromActivity: Activity, @ManagePasswordActivity.TYPE type: String, requestCode: Int) {
            val intent = Intent(fromActivity, ResetPwdActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }
}
