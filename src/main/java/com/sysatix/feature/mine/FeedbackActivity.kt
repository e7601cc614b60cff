/*
 * Feedback screen: the submit item in the options menu checks the trimmed advice, sends it with
 * the platform tag "android", and on success shows the server message and finishes.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityFeedbackBinding
import com.sysatix.utils.UiTools

/**
 * 意见反馈: the user types an advice and sends it with the toolbar's submit item; the page closes
 * once the server has taken it.
 */
class FeedbackActivity : BaseBindActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initUI() {
        super.initUI()
        mBinding.includeToolbar.tvTitle.text = "意见反馈"
    }

    // The toolbar is the action bar (BaseBindActivity), so its items come from the options menu.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added with no id; the listener on the item handles the click, so
        // onOptionsItemSelected is not involved.
        menu.add("提交")
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                submit()
                // Returning true consumes the click.
                true
            }
        return true
    }

    private fun submit() {
        // Trimming means text made only of spaces counts as empty and is rejected before any
        // request is sent.
        val advice = mBinding.etAdvice.text.toString().trim()
        if (TextUtils.isEmpty(advice)) {
            UiTools.showToast("请输入您的意见或建议")
            return
        }
        sendHttpRequest(api.feedback(advice, "android"), object : AbstractRequestCallback<String>(this) {
            // The base onSuccess is not called; the page closes right after the toast.
            override fun onSuccess(res: String?, msg: String?) {
                UiTools.showToast(msg)
                finish()
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
