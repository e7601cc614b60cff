/*
 * Collects a refund request for one order and submits it to the endpoint that matches the order's
 * type. The order number and title arrive as intent extras, and the order type derived from the
 * order number decides two things: how refund options are loaded on each page refresh and which
 * submit call runs. setUpOption fills the notice group and wires the reason and refund-way
 * pickers, which write mApplyReason and mCashBackWay, and the submit button reads those fields.
 * After a successful submit, detail pages are refreshed, an order-list refresh event is posted,
 * and a dialog leads on to RefundProcessActivity.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.RefundOption
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.delivery.DeliveryOrderDetailActivity
import com.sysatix.feature.event.EventOrderDetailActivity
import com.sysatix.feature.space.SpaceOrderDetailActivity
import com.sysatix.feature.tour.TourOrderDetailActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.NoticeTextViewGroup
import com.sysatix.widget.ViewChoiceItem

/**
 * 申请退款
 */
class ApplyRefundOrderActivity : BaseActivity() {

    /**
     * Set to the first reason by setUpOption. It stays null when the option has no reasons, and
     * then the delivery and travel requests leave out the reason key.
     */
    private var mApplyReason: String? = null
    /**
     * Holds the value, not the label, of the chosen refund way. It stays null until the user picks
     * one, and while null the submit button only shows a toast.
     */
    private var mCashBackWay: String? = null
    private lateinit var mOrderNo: String
    private lateinit var mTitle: String
    /**
     * Code from OrderType.getOrderTypeBy. Only "02", "03", "11" and "12" have submit branches.
     */
    internal lateinit var orderType: String

    companion object {
        const val ORDER_NO: String = "orderNo"
        const val BUNDLE_TITLE: String = "title"

        /**
         * Both extras are required, since initIntentData reads them with !! and throws if either
         * is missing.
         */
        fun startActivity(activity: Activity, orderId: String, title: String) {
            val intent = Intent(activity, ApplyRefundOrderActivity::class.java)
            intent.putExtra(ORDER_NO, orderId)
            intent.putExtra(BUNDLE_TITLE, title)
            activity.startActivity(intent)
        }

    }

    override fun getBaseTitle(): Int {
        return R.string.text_cancel_order
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_order
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // These lateinit fields are read by initWidget and onPageRefresh, and reading one before
        // it is set throws.
        mOrderNo = intent.getStringExtra(ORDER_NO)!!
        orderType = OrderType.getOrderTypeBy(mOrderNo)
        mTitle = intent.getStringExtra(BUNDLE_TITLE)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Submitting needs a refund way but not a reason. For an orderType outside the four
        // handled codes, a click passes the check and then does nothing.
        findViewById<Button>(R.id.bt_commit).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (TextUtils.isEmpty(mCashBackWay)) {
                "请选择退款方式".toast()
                return@getDotOnclickListener
            }

            when (orderType) {
                "02" -> eventOrderRefund()
                "03" -> spaceOrderRefund()
                "11" -> applyTravelRefund()
                "12" -> applyDeliveryRefund()
            }
        })

        // A delivery title such as "A:B" is shown as A, an arrow image, then B. Only the first two
        // parts of the split are used, so "A:B:C" drops C.
        if (orderType == "12") {
            if (mTitle.contains(":")) {
                val list = mTitle.split(":")
                findViewById<TextView>(R.id.tv_title).text = SpanUtils()
                    .append(list[0])
                    .appendImage(R.mipmap.icon_order_arrow, 2)
                    .append(list[1])
                    .create()
                // Returning here stops the plain title below from overwriting the spanned one.
                return
            }
        }

        findViewById<TextView>(R.id.tv_title).text = mTitle
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        // Shows the local order number first. For delivery orders the server's order_no replaces
        // it once the options arrive.
        findViewById<ItemInfoView>(R.id.item_order_id).setInfo(mOrderNo)

        when (orderType) {
            "11" -> {
                // Travel options come from the server, and a null body throws at res!!.
                sendHttpRequest(api.getTravelRefundOption(mOrderNo), object : AbstractRequestCallback<RefundOption>() {
                    override fun getLoadingView(): LoadingControl {
                        return this@ApplyRefundOrderActivity
                    }

                    override fun onSuccess(res: RefundOption?, msg: String?) {
                        setUpOption(res!!)
                    }
                })
            }
            "12" -> {
                // For delivery, a null body is ignored. The pickers then stay unwired, so
                // mCashBackWay remains null and submitting only shows the toast.
                sendHttpRequest(api.getDeliveryRefundOption(mOrderNo), object : AbstractRequestCallback<RefundOption?>() {
                    override fun getLoadingView(): LoadingControl {
                        return this@ApplyRefundOrderActivity
                    }

                    override fun onSuccess(res: RefundOption?, msg: String?) {
                        res?.let {
                            findViewById<ItemInfoView>(R.id.item_order_id).setInfo(it.order_no)
                            setUpOption(it)
                        }

                    }
                })
            }
            else -> {
                // Types "02", "03" and unknown types use local defaults: reasons from the resource
                // array, two ways with values "1" and "2", two fixed notices and a blank service
                // phone.
                val option = RefundOption()
                option.reason = listOf(*resources.getStringArray(R.array.reasons))
                val list = ArrayList<LabelValueBean>()
                list.add(LabelValueBean(getString(R.string.text_cash_back_to_account), "1"))
                list.add(LabelValueBean(getString(R.string.text_cash_back_to_orrgin), "2"))
                option.way = list
                option.notice = listOf<String>("建议您申请退款至通用账户，将在一个工作日内到账;", "申请退款至原路返回，国内银行将在2-5个工作日内到账;")
                option.serviceTel = ""
                setUpOption(option)
            }
        }
    }

    /**
     * Runs on every refresh. It replaces the earlier click listeners and resets the reason to the
     * new option's first entry, while mCashBackWay keeps its last pick.
     */
    private fun setUpOption(option: RefundOption) {
        findViewById<NoticeTextViewGroup>(R.id.notice_group).setNoticeGroup(option.notice)

        if (!ListUtils.isEmpty(option.reason)) {
            mApplyReason = option.reason[0]
            findViewById<ViewChoiceItem>(R.id.item_reason).setItemSubName(mApplyReason)
        }

        findViewById<ViewChoiceItem>(R.id.item_reason).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The sheet callback indexes the option captured by this call, so each pick matches
            // the list that was shown.
            DialogUtil.showBottomListSheetDialog(mContext, option.reason) { _, _, position ->
                mApplyReason = option.reason[position]
                findViewById<ViewChoiceItem>(R.id.item_reason).setItemSubName(mApplyReason)
            }
        })

        findViewById<ViewChoiceItem>(R.id.item_refund_way).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DialogUtil.showBottomListSheetDialog(mContext, option.way) { _, _, position ->
                mCashBackWay = option.way[position].value
                findViewById<ViewChoiceItem>(R.id.item_refund_way).setItemSubName(option.way[position].label)
            }
        })
    }

    /**
     * Sends the key order_id, whereas travel uses orderNo. onBefore disables the button and only a
     * business error enables it again, so after success it stays disabled until the screen closes.
     */
    private fun applyDeliveryRefund() {
        val map = HashMap<String, String?>(8)
        map["order_id"] = mOrderNo
        if (!TextUtils.isEmpty(mApplyReason)) {
            map["reason"] = mApplyReason
        }
        map["way"] = mCashBackWay
        // The trimmed remark, which may be empty.
        map["remark"] = remarkText

        val observable = api.createDeliveryRefund(map)
        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun getLoadingView(): LoadingControl {
                return this@ApplyRefundOrderActivity
            }

            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                findViewById<Button>(R.id.bt_commit).isEnabled = true
            }

            override fun onSuccess(res: JsonObject?, msg: String?) {
                // Refreshes the delivery detail page, then posts the list refresh with orderType
                // as payload.
                sentPageRefresh(DeliveryOrderDetailActivity::class.java)
                postEvent("event_refresh_order_list", orderType)
                showSubmitSuccessDialog()
            }

            override fun onBefore() {
                findViewById<Button>(R.id.bt_commit).isEnabled = false
                super.onBefore()
            }
        })
    }

    private fun applyTravelRefund() {
        val map = HashMap<String, String?>(8)
        map["orderNo"] = mOrderNo
        if (!TextUtils.isEmpty(mApplyReason)) {
            map["reason"] = mApplyReason
        }
        map["way"] = mCashBackWay
        // Trims characters up to and including space, like remarkText, but written with an
        // explicit predicate.
        map["remark"] = findViewById<EditText>(R.id.et_remark).text.toString().trim { it <= ' ' }

        val observable = api.createTravelRefund(map)
        sendHttpPayRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun getLoadingView(): LoadingControl {
                return this@ApplyRefundOrderActivity
            }

            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                findViewById<Button>(R.id.bt_commit).isEnabled = true
            }

            override fun onSuccess(res: JsonObject?, msg: String?) {
                sentPageRefresh(TourOrderDetailActivity::class.java)
                postEvent("event_refresh_order_list", orderType)
                showSubmitSuccessDialog()
            }

            override fun onBefore() {
                findViewById<Button>(R.id.bt_commit).isEnabled = false
                super.onBefore()
            }
        })
    }

    /**
     * The cancel callback does nothing. Confirming opens RefundProcessActivity with the same order
     * number and title, then finish(300) closes this screen.
     */
    internal fun showSubmitSuccessDialog() {
        DialogUtil.showCommitDialog(mContext, "温馨提示", "您的订单退款申请已提交，稍后我们将短信通知您，请注意查收!", "", "知道了", object : DialogUtil.DialogListener {
            override fun onCancelClick() {}
            override fun onSubmitClick() {
                RefundProcessActivity.startActivity(this@ApplyRefundOrderActivity, mOrderNo, mTitle)
                finish(300)
            }

        })
    }

    private fun spaceOrderRefund() {
        // The reason passed here may be null, because this call does not check it the way delivery
        // and travel do. The result is handled by the closure object built with this activity.
        sendHttpRequest(api.spaceOrderRefund(mOrderNo, mApplyReason, mCashBackWay, remarkText), ApplyRefundOrderActivitySpaceOrderRefundClosure(this))
    }

    private fun eventOrderRefund() {
        // Passes this to the callback constructor instead of overriding getLoadingView. Success
        // refreshes both the space and the event detail pages.
        sendHttpRequest(api.eventOrderRefund(mOrderNo, mApplyReason, mCashBackWay, remarkText), object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                postEvent("event_refresh_order_list", orderType)
                sentPageRefresh(SpaceOrderDetailActivity::class.java)
                sentPageRefresh(EventOrderDetailActivity::class.java)
                showSubmitSuccessDialog()
            }

            override fun onBefore() {
                findViewById<Button>(R.id.bt_commit).isEnabled = false
                super.onBefore()
            }

            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                findViewById<Button>(R.id.bt_commit).isEnabled = true
            }
        })
    }

    /**
     * A getter, so each access reads the EditText again and returns its trimmed text at submit
     * time.
     */
    private val remarkText: String get() = findViewById<EditText>(R.id.et_remark).text.trim().toString()
}
