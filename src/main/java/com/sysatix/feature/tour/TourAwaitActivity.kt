/*
 * Shows a waiting screen after a tour order is submitted, reusing the common submit-success
 * layout. Callers open it through the companion's startActivity, which passes the order id as an
 * extra and closes the calling screen. initIntentData stores that id before initWidget uses it for
 * the detail button and the OrderHelper call.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.utils.Tools

class TourAwaitActivity : BaseActivity() {

    private var orderId = ""

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The string template turns a missing extra into the text "null" instead of a null value.
        orderId = "${intent.getStringExtra("order_id")}"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_order_submit_success
    }

    override fun getBaseTitle(): Int = R.string.text_await_commit

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Finishing after opening the detail screen keeps this waiting screen out of the back
        // stack.
        findViewById<TextView>(R.id.bt_order_detail).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            TourOrderDetailActivity.startActivity(this,orderId)
            finish()
        })
        OrderHelper.toOrderFragment(orderId)

        // The message depends only on Tools.isCompanyWorking: in working hours it says customer
        // service will call soon, otherwise that the trip is confirmed once working time resumes.
        if (Tools.isCompanyWorking()) {
            findViewById<TextView>(R.id.tv_commit).text = "稍后客服与您联系,请保持手机畅通..."
        } else {
            findViewById<TextView>(R.id.tv_commit).text = "非工作时间，待工作时间为您确认行程！"
        }
    }

    companion object {
        fun startActivity(activity: Activity, orderId:String) {
            activity.run {
                val intent = Intent(this, TourAwaitActivity::class.java)
                intent.putExtra("order_id",orderId)
                startActivity(intent)
                finish()
            }
        }
    }

}
