/*
 * Sets up the settings screen. Each row either opens another screen or runs an action: log out,
 * clear caches or check the app version. Logging out and clearing caches both go through a
 * confirmation dialog and happen only when the user confirms. The cache size is read once when the
 * UI is built, and after clearing it is set to a fixed label.
 */
package com.sysatix.feature.mine

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.tencent.smtt.sdk.QbSdk
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.databinding.ActivitySettingBinding
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.ManagePasswordActivity
import com.sysatix.utils.AppUpdateManager
import com.sysatix.utils.AppUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ToastManager
import com.sysatix.utils.UiTools

import java.text.MessageFormat

class SettingActivity : BaseBindActivity<ActivitySettingBinding>() {

    override fun initUI() {
        super.initUI()
        mBinding.itemPasswordManager.setOnClickListener { ManagePasswordActivity.startActivity(this) }
        mBinding.itemFeedBack.setOnClickListener { FeedbackActivity.startActivity(this) }
        mBinding.itemServiceAgreement.setOnClickListener { BaseWebActivity.startActivity(this, Constant.LINK_AGREEMENT) }
        mBinding.itemPrivacyPolicy.setOnClickListener { BaseWebActivity.startActivity(this, Constant.LINK_PRIVACY) }
        // This row opens the web page for Constant.LINK_CANCEL_LATION rather than logging out.
        // Logging out is done by tvLoginOut.
        mBinding.itemLoginOut.setOnClickListener { BaseWebActivity.startActivity(this, Constant.LINK_CANCEL_LATION) }
        // The size is computed once here and is not refreshed when the user returns to this
        // screen.
        mBinding.itemClearCache.setInfo(ImageLoader.getInstance().getCacheSize(this))
        mBinding.itemClearCache.setOnClickListener { clearImage() }
        // For example, a version name of 2.1.0 is shown as V2.1.0.
        mBinding.itemVersion.setInfo(MessageFormat.format("V{0}", AppUtils.getVerName(applicationContext)))
        mBinding.itemVersion.setOnClickListener { checkAppVersion() }
        mBinding.tvLoginOut.setOnClickListener {
            loginOut()
        }
        mBinding.itemPersonalize.setOnClickListener { PersonalizeActivity.startActivity(this) }
    }

    /**
     * Cancelling the dialog does nothing. Confirming clears the user session, shows a toast and
     * closes this screen.
     */
    private fun loginOut() {
        DialogUtil.showCommitDialog(
            this, getString(R.string.commit_to_login_out), getString(R.string.cancel),
            getString(R.string.determine),
            object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    GolfApplication.userViewModel.loginOut()
                    ToastManager.getInstance().toast("您已退出")
                    finish()
                }
                override fun onCancelClick() {

                }
            }
        )
    }

    private fun checkAppVersion() {
        val appUpdateManager = AppUpdateManager(this)
        // The callback shows a toast only when no update exists. This method shows nothing when an
        // update is found.
        appUpdateManager.setCheckUpdateCallBack { isUpdate ->
            if (!isUpdate) {
                UiTools.showToast("已是最新版本:)")
            }
        }
        // The callback is registered before the check starts, so the result is not missed.
        appUpdateManager.checkUpdate()
    }

    /**
     * Confirming clears the X5 WebView cache, CacheUtils data and the image loader cache, in that
     * order.
     */
    private fun clearImage() {
        DialogUtil.showCommitDialog(this, "您确定要清除图片缓存吗？", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                //清除X5内核缓存
                QbSdk.clearAllWebViewCache(this@SettingActivity, true);
                CacheUtils.clearAll()
                ImageLoader.getInstance().clearCache()
                // Sets a fixed label instead of measuring the cache size again.
                mBinding.itemClearCache.setInfo("0MB")
                UiTools.showToast("图片缓存已清除！")
            }

            override fun onCancelClick() {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }


    companion object {
        /**
         * Takes a FragmentActivity, so callers must pass one rather than a plain Context.
         */
        fun startActivity(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
