/*
 * Shows the refund progress of one order. The order type is derived from the order number passed
 * in the intent. On every page refresh, that type picks one of four API calls. Each success
 * callback may fill in the display text for the refund way and the notice lines, then passes the
 * RefundInfo to setRefundData, which fills the view items. The activity serves as the loading
 * indicator for all four requests. initIntentData sets the lateinit fields that the other methods
 * read, so it has to run first.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.RefundInfo
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import kotlinx.android.synthetic.main.activity_refund_process.*
import java.math.BigDecimal

class RefundProcessActivity : BaseActivity() {

    private lateinit var orderId: String
    private lateinit var orderType: String
    private lateinit var mTitle: String

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The `!!` throws if the extra is missing; startActivity in the companion always puts both
        // extras.
        orderId = intent.getStringExtra(BUNDLE_ORDER_ID)!!
        // The type is not sent in the intent but computed from the order number, so every later
        // branch depends on this lookup.
        orderType = OrderType.getOrderTypeBy(orderId)
        mTitle = intent.getStringExtra(BUNDLE_TITLE)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Example: with type "12" and title "A:B", the view shows "A", the arrow image, then "B";
        // any text after a second colon is not shown.
        if (orderType == "12" && mTitle.contains(":")) {
            val list = mTitle.split(":")
            tv_title.text = SpanUtils()
                    .append(list[0])
                    .appendImage(R.mipmap.icon_order_arrow, 2)
                    .append(list[1])
                    .create()
        } else {
            // Titles without a colon, or any type other than "12", are shown as given.
            tv_title.text = mTitle
        }
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        getRefundProcess()
    }

    private fun getRefundProcess() {
        // An order type outside these four sends no request, so the detail items stay empty.
        when (orderType) {
            "02" -> eventRefundDetails()
            "03" -> spaceRefundDetails()
            "11" -> getTravelRefundProcess()
            "12" -> getDeliveryRefundProcess()
        }
    }

    private fun getDeliveryRefundProcess() {
        val observable = api.getDeliveryRefundInfo(orderId)
        sendHttpRequest(observable, object : AbstractRequestCallback<RefundInfo>() {
            override fun getLoadingView(): LoadingControl {
                return this@RefundProcessActivity
            }

            override fun onSuccess(res: RefundInfo?, msg: String?) {
                if (res != null) {
                    // For this request, the server's way value is shown directly as the display
                    // text.
                    res.way_text = res.way
                    setRefundData(res)
                }
            }
        })
    }

    private fun spaceRefundDetails() {
        val observable = api.spaceRefundDetails(orderId)
        sendHttpRequest(observable, object : AbstractRequestCallback<RefundInfo>() {
            override fun getLoadingView(): LoadingControl {
                return this@RefundProcessActivity
            }

            override fun onSuccess(res: RefundInfo?, msg: String?) {
                if (res != null) {
                    // A way of "1" selects the account text; any other value, including null,
                    // selects the other string. The notice list is then replaced by the fixed
                    // resource lines.
                    res.way_text = if ("1" == res.way) getString(R.string.text_cash_back_to_account) else getString(R.string.text_cash_back_to_orrgin)
                    val refundStrArr = resources.getStringArray(R.array.refund_notices)
                    res.notice = refundStrArr.toList()
                    setRefundData(res)
                }
            }
        })
    }

    private fun eventRefundDetails() {
        val observable = api.eventRefundDetails(orderId)
        sendHttpRequest(observable, object : AbstractRequestCallback<RefundInfo>() {
            override fun getLoadingView(): LoadingControl {
                return this@RefundProcessActivity
            }

            override fun onSuccess(res: RefundInfo?, msg: String?) {
                if (res != null) {
                    // This uses the same mapping and fixed notices as spaceRefundDetails, only
                    // with a different endpoint.
                    res.way_text = if ("1" == res.way) getString(R.string.text_cash_back_to_account) else getString(R.string.text_cash_back_to_orrgin)
                    val refundStrArr = resources.getStringArray(R.array.refund_notices)
                    res.notice = refundStrArr.toList()
                    setRefundData(res)
                }
            }
        })
    }

    private fun getTravelRefundProcess() {
        val observable = api.getTravelRefundView(orderId)
        sendHttpRequest(observable, object : AbstractRequestCallback<RefundInfo>() {
            override fun getLoadingView(): LoadingControl {
                return this@RefundProcessActivity
            }

            override fun onSuccess(res: RefundInfo?, msg: String?) {
                if (res != null) {
                    // The response is passed on unchanged, so way_text and notice are shown
                    // exactly as the server returns them.
                    setRefundData(res)
                }
            }
        })
    }

    /**
     * 设置取消材料
     */
    private fun setRefundData(refundInfo: RefundInfo) {
        item_order_id.setInfo(refundInfo.order_id)
        item_reason.setItemSubName(refundInfo.reason)
        val remark = refundInfo.remark
        item_remark.setInfo(remark)
        // The remark row is hidden when the remark is null or empty.
        item_remark.show(!TextUtils.isEmpty(remark))
        item_refund_way.setItemSubName(refundInfo.way_text)
        item_process.setItemSubName(refundInfo.status)
        notice_group.setNoticeGroup(refundInfo.notice)
        item_refund_price.setItemSubName(PriceFormatHelper.formatNormalPrice(refundInfo.price).toString())
        // The price row is shown only when refundPrice is above zero; zero or a negative value
        // hides it.
        item_refund_price.show(refundInfo.refundPrice > BigDecimal.ZERO)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refund_process
    }

    override fun getBaseTitle(): Int {
        return R.string.text_cancel_process
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    companion object {
        const val BUNDLE_ORDER_ID = "orderNo"
        const val BUNDLE_TITLE = "title"

        /**
         * @param title 标题，配送订单含冒号时以箭头图标分隔前后两段
         */
        fun startActivity(activity: Activity, orderNo: String, title: String) {
            val intent = Intent(activity, RefundProcessActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_ID, orderNo)
            intent.putExtra(BUNDLE_TITLE, title)
            activity.startActivity(intent)
        }
    }
}
