/*
 * Opens the order evaluation web page by appending the order number to
 * Constant.LINK_EVALUATION_CREATE and passing it to BaseWebActivity as EXTRA_URL.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import com.lxj.xpopup.XPopup
import com.sysatix.feature.common.dialog.RateExitTipsDialog
import com.sysatix.utils.Constant

// 对订单进行评价
class CommonRateActivity : BaseWebActivity() {
    companion object {
        fun startActivity(context: Context, orderNo: String) {
            context.startActivity(
                Intent(context, CommonRateActivity::class.java)
                    .putExtra(EXTRA_URL, Constant.LINK_EVALUATION_CREATE + orderNo)
            )
        }
    }

    /**
     * Back never leaves directly; only the dialog's exit callback calls finish.
     */
    override fun onBackPressed() {
        showRateExitTipsDialog()
    }

    private fun showRateExitTipsDialog() {
        XPopup.Builder(this)
                .asCustom(RateExitTipsDialog(this, onExitRateListener = { finish() }))
                .show()
    }
}
