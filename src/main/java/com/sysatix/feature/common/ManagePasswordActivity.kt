/*
 * Offers two ways to change a password: the login reset opens ResetPwdActivity and waits for its
 * result, while the pay reset opens it without waiting. When the login reset comes back with
 * RESULT_OK, the screen opens LoginMainActivity and closes itself.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringDef
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityManagePasswordBinding
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.ResetPwdActivity

class ManagePasswordActivity : BaseBindActivity<ActivityManagePasswordBinding>() {

    override fun initUI() {
        super.initUI()
        // Only this path asks for a result, and request code 1111 is how onActivityResult
        // recognises the answer.
        mBinding.tvResetLogin.setOnClickListener {
            ResetPwdActivity.startActivityForResult(this, TYPE_LOGIN, REQUEST_CODE_SET_LOGIN_PASSWORD)
        }
        mBinding.tvResetPay.setOnClickListener {
            // No result is awaited here, so a pay reset never leads to the login redirect.
            ResetPwdActivity.startActivity(this, TYPE_PAY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled reset, or a result for any other request code,
        // leaves this screen open.
        if (RESULT_OK == resultCode && REQUEST_CODE_SET_LOGIN_PASSWORD == requestCode) {
            LoginMainActivity.startActivity(this, false)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_password
    }

    companion object {
        const val TYPE_LOGIN = "login" // 登录密码
        const val TYPE_PAY = "pay" // 支付密码

        private const val REQUEST_CODE_SET_LOGIN_PASSWORD = 1111

        fun startActivity(fromActivity: Activity) {
            val intent = Intent(fromActivity, ManagePasswordActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }

    /**
     * Limits String parameters marked with TYPE to the two constants above.
     */
    @Retention
    @StringDef(TYPE_LOGIN, TYPE_PAY)
    annotation class TYPE
}
