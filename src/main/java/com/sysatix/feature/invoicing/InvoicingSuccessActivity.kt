/*
 * Shows a confirmation screen whose only action opens the invoicing history at the position passed
 * in, with the completed flag set to false, and then closes this screen. Back presses are ignored,
 * so that action is the way out.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.content.Intent
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityInvoicingSuccessBinding

class InvoicingSuccessActivity : BaseBindActivity<ActivityInvoicingSuccessBinding>() {

    companion object {
        private const val BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID"
        private const val BUNDLE_POSITION = "BUNDLE_POSITION"


        @JvmStatic
        fun startActivity(context: Context, orderId: String, position: Int) {
            var intent = Intent(context, InvoicingSuccessActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_ID, orderId)
            intent.putExtra(BUNDLE_POSITION, position)
            // CLEAR_TOP finishes activities above an existing instance of this screen. Together
            // with SINGLE_TOP, that instance receives the intent instead of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

    }

    /**
     * Empty on purpose, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_invoicing_success
    }

    override fun initUI() {
        super.initUI()

        val orderId = intent.getStringExtra(BUNDLE_ORDER_ID).toString()
        // Defaults to 0 when the caller passed no position.
        val position = intent.getIntExtra(BUNDLE_POSITION, 0)

        mBinding.tvSeeInvoicingHistory.setOnClickListener {
            InvoicingHistoryActivity.startActivity(this, position, false)
            finish()

        }

    }

}
