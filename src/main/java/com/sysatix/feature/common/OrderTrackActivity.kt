/*
 * Shows the tracking history of one order, whose id arrives as an intent extra and whose first two
 * characters decide the order type. A page refresh then fetches tracking data from one of two
 * endpoints, choosing the tour endpoint only when the type equals OrderType.TOUR. Each success
 * callback fills the header views and hands the log list to the shared adapter. When a handler is
 * assigned, it also shows their name and phone in two colours, and tapping opens the dialer.
 * orderId must be set by initIntentData before initWidget or a refresh reads it, because reading
 * an unset lateinit property throws.
 */
package com.sysatix.feature.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.OrderTrackBean
import com.sysatix.entity.resbody.TourismpackOrderLogResBody
import com.sysatix.feature.common.adapter.TrackAdapter
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.itemdecoration.TimeLineItemDecoration

import kotlinx.android.synthetic.main.activity_order_track.*

/**
 * 订单跟踪
 */
class OrderTrackActivity : BaseActivity() {

    // Assigned only in initIntentData from the launching intent; its first two characters become
    // orderType.
    private lateinit var orderId: String
    // Created once in initWidget and shared by both request callbacks, which replace its rows
    // through setNewData on every successful response.
    private var trackAdapter: TrackAdapter? = null
    // Compared only against OrderType.TOUR, so every other prefix, such as "03" or "15", takes the
    // generic tracking endpoint.
    private var orderType: String = ""


    @SuppressLint("SetTextI18n")
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        tv_order_num.text = orderId

        trackAdapter = TrackAdapter()
        lv_list.layoutManager = LinearLayoutManager(this)
        lv_list.addItemDecoration(TimeLineItemDecoration(this))
        lv_list.adapter = trackAdapter
    }

    // Each refresh sends a new request, so the header and list are rebuilt from the latest
    // response.
    override fun onPageRefresh() {
        super.onPageRefresh()
        getOrderTrackInfo()
    }

    override fun pageRefreshEnable(): Boolean = true


    /**
     * 获取订单跟踪信息
     */
    @SuppressLint("SetTextI18n")
    private fun getOrderTrackInfo() {
        // Example: an id starting "11" gives orderType "11", which equals TOUR and selects this
        // branch; an id starting "03" falls through to the else branch.
        if (OrderType.TOUR == orderType) {       // 组团游
            // Sets the adapter to tour mode before the request is sent, so the logs are bound in
            // that mode when they arrive.
            trackAdapter?.setIsTour(true)
            sendHttpRequest(api.getTravelOrderTracking(orderId),
                    object : AbstractRequestCallback<TourismpackOrderLogResBody>() {
                        override fun onSuccess(res: TourismpackOrderLogResBody?, msg: String?) {
                            view_empty.hideLoading()

                            val order = res!!.order
                            tv_space_name.text = order.title
                            tv_create_time.text = order.excursion_date
                            trackAdapter!!.setNewData(res.logs)
                            // Only this branch relabels the date caption, since the value shown
                            // here is excursion_date rather than the generic order's tee_time.
                            tv_time_desc.text = "出行日期："
                            // 订单处理人为空则不显示
                            if (order.assignee.isEmpty()) {
                                ll_order_taker.show(false)
                                return
                            }

                            // Builds one string in which the name plus a separating space is dark
                            // and the following phone number is primary-coloured.
                            val spanUtils = SpanUtils()
                                    .append(order.assignee + " ")
                                    .setForegroundColor(ContextCompat.getColor(this@OrderTrackActivity, R.color.c_dark))
                                    .append(order.assignee_phone)
                                    .setForegroundColor(ContextCompat.getColor(this@OrderTrackActivity, R.color.c_primary))
                            tv_order_taker.text = spanUtils.create()
                            // Tapping dials only when a phone is present, so a handler without a
                            // phone shows their name but the tap does nothing.
                            tv_order_taker.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                                if (order.assignee_phone.isNotEmpty()) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call itself.
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:" + order.assignee_phone)
                                    startActivity(intent)
                                }
                            })
                        }

                        override fun onBizErr(errorCode: String, errorMsg: String) {
                            super.onBizErr(errorCode, errorMsg)
                            // A business error turns the placeholder view into its empty state
                            // instead of leaving the loading indicator.
                            view_empty.setEmpty()
                        }
                    })


        } else {
            sendHttpRequest(api.getOrderTracking(orderId),
                    object : AbstractRequestCallback<OrderTrackBean>() {
                        override fun onSuccess(res: OrderTrackBean?, msg: String?) {
                            view_empty.hideLoading()

                            // This response type carries its logs in orderTracking and its date in
                            // tee_time, unlike the tour body's logs and excursion_date.
                            val order = res!!.order
                            trackAdapter!!.setNewData(res.orderTracking)

                            tv_space_name.text = order.title
                            tv_create_time.text = order.tee_time
                            // 订单处理人为空则不显示
                            if (order.assignee.isNullOrEmpty()) {
                                ll_order_taker.show(false)
                                return
                            }

                            val spanUtils = SpanUtils()
                                    .append(order.assignee + " ")
                                    .setForegroundColor(ContextCompat.getColor(this@OrderTrackActivity, R.color.c_dark))
                                    .append(order.assignee_phone)
                                    .setForegroundColor(ContextCompat.getColor(this@OrderTrackActivity, R.color.c_primary))
                            tv_order_taker.text = spanUtils.create()
                            tv_order_taker.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                                val phone_num = order.assignee_phone
                                if (phone_num.isNotEmpty()) {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:" + order.assignee_phone)
                                    startActivity(intent)
                                }
                            })
                        }

                        override fun onBizErr(errorCode: String, errorMsg: String) {
                            super.onBizErr(errorCode, errorMsg)
                            view_empty.setEmpty()
                        }
                    })
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_order_track

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The id extra is required: if it is absent, the !! throws before any view or request uses
        // orderId.
        this.orderId = intent.getStringExtra(BUNDLE_ORDER_ID)!!
        orderType = OrderType.getOrderTypeBy(orderId)
    }


    override fun getBaseTitle(): Int {
        return R.string.text_order_track
    }


    companion object {
        /**
         * Shared key that ties the extra written by startActivity to the one read in
         * initIntentData.
         */
        private const val BUNDLE_ORDER_ID = "bundle_order_id"

        /**
         * Callers pass the full order number, because its two-character prefix is what later
         * selects the tracking endpoint.
         */
        fun startActivity(fromActivity: Activity, orderId: String) {
            val intent = Intent(fromActivity, OrderTrackActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_ID, orderId)
            fromActivity.startActivity(intent)
        }

    }
}
