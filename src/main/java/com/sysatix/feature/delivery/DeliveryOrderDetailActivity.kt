/*
 * Shows one delivery order. The order id comes from the launching intent or from onNewIntent, and
 * every onResume calls onPageRefresh. That call fetches the order through getOrderContent and, on
 * success, has setupView fill in the route title, price rows, sender and consignee blocks, and the
 * bottom action buttons. A skeleton placeholder covers the content until the first response
 * finishes, after which it is hidden and dropped for good. Pull-to-refresh and the empty layout's
 * retry also go through onPageRefresh.
 */
package com.sysatix.feature.delivery

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.click
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.entity.DeliveryOrderContent
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.RefundProcessActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.activity_delivery_order_detail.*

class DeliveryOrderDetailActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_ORDER_ID = "bundle_delivery_order_id"

        /**
         * Stores the id under BUNDLE_ORDER_ID, which initIntentData and onNewIntent read back; the
         * default empty id makes onPageRefresh show the failed state instead of sending a request.
         */
        fun startActivity(context: Context, orderId: String = "") {
            val intent = Intent(context, DeliveryOrderDetailActivity::class.java)
                    .putExtra(BUNDLE_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    // Stays empty until the intent is read; an empty value stops onPageRefresh from calling the
    // API.
    private var orderId = ""
    // Non-null only until the first request finishes; onAfter hides it and clears the reference,
    // so later refreshes never show it again.
    private var homeSkeleton: ViewSkeletonScreen? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        orderId = intent.getStringExtra(BUNDLE_ORDER_ID)!!
    }


    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only replaces the id; the reload comes from onResume, which Android runs after
        // delivering a new intent to an existing activity.
        orderId = intent!!.getStringExtra(BUNDLE_ORDER_ID)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The loader starts hidden because the skeleton bound below is the first-load placeholder.
        empty_layout.hideLoading()
        // Retry shows the loader again before reloading, so the user sees progress after a
        // failure.
        empty_layout.setOnRetryListener {
            empty_layout.showLoading()
            onPageRefresh()
        }
        homeSkeleton = Skeleton.bind(sk_container)
                .load(R.layout.activity_order_detail_sk)
                .shimmer(false)
                .show()

        // Only pull-down refresh is used; load-more stays off because the page shows a single
        // order.
        srl_refresh.setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setOnRefreshListener { onPageRefresh() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_order_detail
    }

    override fun getBaseTitle(): Int {
        return R.string.activity_order_detail
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun autoRefresh(): Boolean {
        return false
    }

    // Shared entry point for resume, pull-down, retry and a successful cancel; with no id it goes
    // straight to the failed state.
    override fun onPageRefresh() {
        super.onPageRefresh()
        if (!TextUtils.isEmpty(orderId)) {
            getOrderContent(orderId)
        } else {
            empty_layout.setFailed()
        }
    }

    // Reloads each time the page returns to the foreground, so a payment, refund request or cancel
    // made on another screen shows up here.
    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    // A successful response with a null body leaves the current views unchanged, while any error
    // switches the empty layout to its failed state.
    private fun getOrderContent(orderId: String) {
        sendHttpRequest(api.getDeliveryOrder(orderId), object : AbstractRequestCallback<DeliveryOrderContent>() {

            override fun onSuccess(res: DeliveryOrderContent?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    setupView(res)
                }
            }


            // Runs after both success and error, so the skeleton is removed and the pull-down
            // spinner stopped either way.
            override fun onAfter() {
                super.onAfter()
                homeSkeleton?.hide()
                homeSkeleton = null
                srl_refresh.finishRefresh(true)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                empty_layout.setFailed()
            }

        })
    }

    // Rebuilds every view from one order and runs again on each refresh, so optional rows are
    // explicitly shown or hidden each time.
    private fun setupView(t: DeliveryOrderContent) {
        val stringBuilder = SpanUtils().append(t.sender_city_name)
                .appendImage(R.mipmap.icon_order_arrow, 2)
                .append(t.consignee_city_name)
                .create()

        tv_title.text = stringBuilder
        item_order_id.setInfo(t.order_no)
        // Example: amount 3 is shown as "3个".
        item_order_amount.setInfo(t.amount.toString() + "个")
        item_order_state.setInfo(t.state_text)
        item_freight.setInfo("¥" + t.freight)
        // Example: premium 5 with insured_value 1000 gives "¥5 (保1000元)"; the row is visible only
        // when premium is above zero.
        item_insure_value.setInfo("¥" + t.premium + " (保" + t.insured_value + "元)")
        item_insure_value.show(t.premium > 0)
        item_total_price.setInfo("¥" + t.total_price)
        // Shown with a leading minus sign, and hidden when voucher_price is zero or less.
        item_voucher_price.setInfo("-¥" + t.voucher_price)
        item_voucher_price.show(t.voucher_price > 0)

        // The row's label is pay_way itself, so with no pay way there is nothing to label and the
        // row is removed.
        if (!TextUtils.isEmpty(t.pay_way)) {
            item_pay_cost.setName(t.pay_way)
            item_pay_cost.visibility = View.VISIBLE
            item_pay_cost.setInfo("¥" + t.pay_cost)
        } else {
            item_pay_cost.visibility = View.GONE
        }

        item_create_at.setInfo(t.created_at)
        // Hides the row when remark is empty, though its text is still set.
        item_remark.show(t.remark.isNotEmpty())
        item_remark.setInfo(t.remark)

        tv_name.text = t.sender.name
        tv_phone.text = t.sender.tel

        // An optional bracketed space name, in the primary colour at 90% size, comes before the
        // street address; space "A" and address "B" give "[A] B".
        val stringBuilder1 = SpanUtils()
        if (t.sender.space_name.isNotEmpty()) {
            stringBuilder1.append("[${t.sender.space_name}] ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    .setFontProportion(0.9f)
        }
        stringBuilder1.append(t.sender.address)
        tv_address.text = stringBuilder1.create()

        tv_recipient_name.text = t.consignee.name
        tv_recipient_phone.text = t.consignee.tel

        // Same layout as the sender address above.
        val stringBuilder2 = SpanUtils()
        if (t.consignee.space_name.isNotEmpty()) {
            stringBuilder2.append("[${t.consignee.space_name}] ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    .setFontProportion(0.9f)
        }
        stringBuilder2.append(t.consignee.address)
        tv_recipient_address.text = stringBuilder2.create()

        // The currency symbol is drawn at 85% of the amount's size.
        tv_order_price.text = SpanUtils()
                .append(getString(R.string.symbol_rmb))
                .setFontProportion(0.85f)
                .append(t.payment_amount)
                .create()

        // The state bar and pay button both appear only when pay_permitted is set; tapping the bar
        // performs a click on the pay button, so both open the same payment screen for t.id.
        v_order_state.show(t.pay_permitted).click {
            tv_order_pay.performClick()
        }
        tv_order_pay.show(t.pay_permitted).click {
            CommonPayActivity.startActivity(this, t.id)
        }

        tv_order_track.click {
            OrderHelper.track(this, "12", t.tracking_url)
        }

        // The track button is hidden when tracking_url is empty.
        tv_order_track.visibility = if (TextUtils.isEmpty(t.tracking_url)) View.GONE else View.VISIBLE

        // The first true flag wins. cancel_permitted gives a confirm-then-cancel button, otherwise
        // refund_permitted opens the refund application, otherwise is_refunding opens the refund
        // progress, and with none of these the button is hidden. Both refund screens receive the
        // route as "sender city : consignee city".
        if (t.cancel_permitted.isTrue()) {
            tv_order_cancel.text = "取消订单"
            tv_order_cancel.show(true).click {
                DialogUtil.showCommitDialog(mContext, getString(R.string.text_commit_cancel_order)
                        , object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        OrderHelper.cancel(this@DeliveryOrderDetailActivity, t.id,
                                object : OrderHelper.OnCancelListener {
                                    override fun onSuccess() {
                                        // After a cancel, this page reloads and an order-list
                                        // refresh event is posted with the same "12" value passed
                                        // to track.
                                        onPageRefresh()
                                        postEvent("event_refresh_order_list", "12")
                                    }

                                })
                    }

                    override fun onCancelClick() {

                    }

                })
            }
        } else if (t.refund_permitted.isTrue()) {
            tv_order_cancel.show(true)
            tv_order_cancel.text = "申请取消"
            tv_order_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                ApplyRefundOrderActivity.startActivity(this, t.id, t.sender_city_name + " : " + t.consignee_city_name)
            })
        } else if(t.is_refunding.isTrue()){
            tv_order_cancel.text = "查看申请"
            tv_order_cancel.show(true)
            tv_order_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                RefundProcessActivity.startActivity(this, t.id, t.sender_city_name + " : " + t.consignee_city_name)
            })
        }  else {
            tv_order_cancel.show(false)
        }

        // Clears any loader that a retry left showing once the data is on screen.
        empty_layout.hideLoading()
    }

}
