/*
 * Shows a waiting screen after a space order is submitted and polls until the order leaves state
 * 1. While the order is in state 1, a 5000 countdown from CountDownUtil ends in refreshOrder.
 * refreshOrder fetches the order by number and then either restarts the countdown or leaves for
 * payment or the order detail screen, finishing this activity. The countdown starts in initWidget
 * only when the passed order is in state 1 and is stopped in onDestroy.
 */
package com.sysatix.feature.space

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.GeneralOrderDetail
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.StringConversionUtils

class SpaceOrderAwaitActivity: BaseActivity()  {

    private lateinit var orderDetail: GeneralOrderDetail

    companion object {
        const val EXTRA_ORDER_DETAIL = "order_detail"

        /**
         * Finishes the caller right after launching, so this screen takes its place in the back
         * stack.
         */
        fun startActivity(activity: Activity, orderDetail: GeneralOrderDetail) {
            val intent = Intent(activity, SpaceOrderAwaitActivity::class.java)
            intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // initWidget reads confirm_tips and state from orderDetail, so this assignment has to
        // happen first or the lateinit access throws.
        orderDetail = intent.getSerializableExtra(EXTRA_ORDER_DETAIL) as GeneralOrderDetail
    }

    private val countDownUtil by lazy{ CountDownUtil(this) }
    /**
     * Only onComplete acts, and each finished countdown triggers exactly one order query.
     */
    private var  listener = object : CountDownUtil.CountDownListener {
        override fun onStart() {
        }

        override fun onCount(currentCount: Long) {
        }

        override fun onComplete() {
            refreshOrder()
        }
    }

    private fun refreshOrder() {
        sendHttpRequest(api.getSpaceOrderById(orderDetail.order_no), object : AbstractRequestCallback<GeneralOrderDetail>(){
            override fun onSuccess(res: GeneralOrderDetail?, msg: String?) {
                // A null response or state 1 restarts the countdown, so polling repeats every 5000
                // until the state changes. Otherwise, state 2 with pay_permitted parsed true opens
                // payment, while state 2 with permission false, or any other state, goes to the
                // detail screen.
                if (res != null && res.state != "1") {
                    // state=2 且允许支付时去支付，否则去订单详情
                    if (res.state == "2" && StringConversionUtils.parseBoolean(res.pay_permitted)) {
                        CommonPayActivity.startActivity(this@SpaceOrderAwaitActivity, res.order_no, true)
                        finish()
                    } else {
                        toNextStep()
                    }
                } else {
                    countDownUtil?.start(5000, listener)
                }
            }
        })
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<TextView>(R.id.bt_order_detail).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            toNextStep()
        })
        findViewById<TextView>(R.id.tv_commit).text = orderDetail.confirm_tips
        if (orderDetail.state == "1") {
            countDownUtil?.start(5000, listener)
        }
    }


    override fun onDestroy() {
        // Stops any pending countdown before the activity is torn down.
        countDownUtil?.finish()
        super.onDestroy()
    }

    private fun toNextStep() {
        // Uses the order number from the intent, since refreshOrder never replaces orderDetail.
        val order_no = orderDetail.order_no
        SpaceOrderDetailActivity.startActivity(this, order_no)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_order_submit_success
    }

    override fun getBaseTitle(): Int {
        return R.string.text_await_commit
    }
}
