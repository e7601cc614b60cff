/*
 * Shows one event order, fetched by the id passed in the launching intent. onPageRefresh requests
 * the order, keeps it in mOrderDetail and hands it to setUpView. setUpView fills the fields, hides
 * rows whose values are empty or zero, and then calls whetherShowActivityShare and setIAction to
 * decide which share and action buttons appear and what they open. A skeleton covers the screen
 * until the first request finishes. Pull-to-refresh, the retry button and every onResume run the
 * same request again, and cancelling needs a confirmation dialog before OrderHelper.cancel is
 * called.
 */
package com.sysatix.feature.event

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.safeToInt
import com.sysatix.core.extension.show
import com.sysatix.entity.EventOrderDetail
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.common.RefundProcessActivity
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools

import kotlinx.android.synthetic.main.activity_event_detail.*

class EventOrderDetailActivity : BaseActivity() {

    // Placeholder over sk_container for the first load only; onAfter hides it and sets it to null,
    // so later refreshes never show it again.
    private var homeSkeleton: ViewSkeletonScreen? = null

    // Built on the first tap on the location view and reused after that, so its closure keeps the
    // order that setUpView received when the dialog was first created.
    private var mNavigationTipsDialog: BasePopupView? = null
    // Assigned only in onSuccess, which is why the service menu checks isInitialized before
    // reading it.
    private lateinit var mOrderDetail: EventOrderDetail
    // An empty id makes onPageRefresh show the failed state without sending any request.
    private var mOrderId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_event_detail
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws when the extra is absent; the companion's startActivity always puts it
        // under EXTRA_ORDER_ID.
        mOrderId = intent.getStringExtra(EXTRA_ORDER_ID)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Retry shows the loading state and then repeats exactly the request that pull-to-refresh
        // sends.
        empty_layout.setOnRetryListener {
            empty_layout.showLoading()
            onPageRefresh()
        }
        homeSkeleton = Skeleton.bind(sk_container)
            .load(R.layout.activity_order_detail_sk)
            .shimmer(false)
            .show()

        // Only pull-down refresh is enabled; there is no paging on a single-order screen.
        srl_refresh.setEnableRefresh(true)
            .setEnableLoadMore(false)
            .setOnRefreshListener { onPageRefresh() }
    }

    // The menu action reads mOrderDetail, which is assigned only after the first successful load,
    // so it does nothing until a load has finished.
    override fun initToolbarMenu(tvBaseMenu: TextView) { //设置客服
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this) {
            if (!::mOrderDetail.isInitialized) return@setupToolBarServiceMenu
            CustomerServiceManager.showServiceDialog(
                this,
                null,
                null,
                ServiceUrlBean.buildParam(
                    "11",
                    mOrderDetail.space_id,
                    mOrderDetail.space_name,
                    mOrderDetail.order_no,
                    mOrderDetail.state_text,
                    ServiceUrlBean.buildPlayTime(mOrderDetail.event_date, mOrderDetail.tee_time)
                )
            )
        }
    }

    // Only swaps in the new id; onResume, which Android calls after onNewIntent, then reloads the
    // order.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initIntentData(intent)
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

    override fun onPageRefresh() {
        super.onPageRefresh()
        if (TextUtils.isEmpty(mOrderId)) {
            empty_layout.setFailed()
            return
        }
        val call = api.getEventOrderById(mOrderId)
        sendHttpRequest(call, object : AbstractRequestCallback<EventOrderDetail>() {
            override fun onSuccess(res: EventOrderDetail?, msg: String?) {
                // The order is stored before binding so the toolbar's service action can read it
                // afterwards.
                mOrderDetail = res!!
                setUpView(res)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                empty_layout.setFailed()
            }

            // Ends the first-load skeleton and the refresh indicator, whatever the outcome of the
            // request.
            override fun onAfter() {
                super.onAfter()
                homeSkeleton?.hide()
                homeSkeleton = null
                srl_refresh.finishRefresh(true)
            }
        })
    }

    // A null order leaves the screen untouched, including the loading state of empty_layout.
    private fun setUpView(t: EventOrderDetail?) {
        t?.let {
            tv_order_title.text = t.space_name
            item_order_num.setInfo(t.order_no)
            item_order_play_time.setInfo(getString(R.string.activity_play_date_and_time, t.event_date, t.tee_time))
            item_order_state.text = t.state_text
            // The state badge shows only while payment is permitted; its click below just forwards
            // to tv_order_pay, whose listener setIAction sets at the end of this method.
            v_order_state.show(StringConversionUtils.parseBoolean(t.pay_permitted))

            // Currency symbol at 0.85 scale, then the amount at 1.2 scale in bold.
            tv_order_price.text = SpanUtils().append(getString(R.string.symbol_rmb))
                .setFontProportion(0.85f)
                .append(t.payment_amount)
                .setFontProportion(1.2f)
                .setBold()
                .create()

            v_order_state.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                tv_order_pay.performClick()
            })

            // Headcount is members plus guests, e.g. member_num "2" and guest_num "1" give "3人".
            item_player_num.setInfo("${t.member_num.safeToInt() + t.guest_num.safeToInt()}人")
            item_member_price.setInfo("¥${t.member_price} × ${t.member_num}人")
            // Each price row appears only when its count is above zero, so a guests-only order
            // hides the member row.
            item_member_price.visibility = if (t.member_num.safeToInt() > 0) View.VISIBLE else View.GONE
            item_guest_price.setInfo("¥${t.guest_price} × ${t.guest_num}人")
            item_guest_price.visibility = if (t.guest_num.safeToInt() > 0) View.VISIBLE else View.GONE

            item_total_price.setInfo("¥${t.total_price}")

            if (!ListUtils.isEmpty(t.voucher_price_arr)) {
                val voucherList = StringBuilder("(")

                // For vouchers (count 2, price 10) and (count 1, price 20) this builds
                // "(2张10元,1张20元,".
                for (i in 0 until t.voucher_price_arr.size) {
                    voucherList
                        .append(t.voucher_price_arr[i].count)
                        .append("张")
                        .append(t.voucher_price_arr[i].price)
                        .append("元,")
                }
                // Drops the final comma and closes the bracket, giving "(2张10元,1张20元)"; the
                // non-empty check above guarantees there is a trailing comma to remove.
                val value = voucherList.substring(0, voucherList.length - 1)
                    .plus(")")

                // Total voucher discount in orange, followed by its per-voucher breakdown in dark
                // text.
                item_voucher_cut.text =
                    SpanUtils()
                        .append("-¥${t.voucher_price} ").setForegroundColor(ContextCompat.getColor(this, R.color.c_orange))
                        .append(value).setForegroundColor(ContextCompat.getColor(this, R.color.c_dark))
                        .create()

                item_voucher_cut.visibility = View.VISIBLE
            } else item_voucher_cut.visibility = View.GONE

            item_payment_method.setName(t.payment_method)
            item_payment_method.setInfo("¥${t.payment_amount}")
            // The payment row is hidden when no payment method is given, even though its amount is
            // still set.
            item_payment_method.show(!TextUtils.isEmpty(t.payment_method))

            item_member_name.setInfo(t.member_name)
            item_player_name.setInfo(t.person_name)
            item_contact_tel.setInfo(t.contact_tel)
            item_merge_group_name.setInfo(t.merge_group_name)
            item_merge_group_name.show(!TextUtils.isEmpty(t.merge_group_name))
            item_fee_include.setInfo(t.include)
            item_create_at.setInfo(t.create_time)
            item_remark.setInfo(t.remark)

            item_fee_include.show(!TextUtils.isEmpty(t.include))
            item_remark.show(!TextUtils.isEmpty(t.remark))

            // Only the first notice is shown, prefixed with "注：".
            if (!ListUtils.isEmpty(t.notice)) {
                tv_notice.visibility = View.VISIBLE
                tv_notice.text = "注：" + t.notice[0]
            } else tv_notice.visibility = View.GONE

            item_space_address.setInfo(t.space_addr)

            item_space_tel.setInfo(t.space_tel)
            item_space_tel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                Tools.callTel(this, t.space_tel)
            })
            v_space_location.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Creates the dialog once; later taps show the same instance.
                if (mNavigationTipsDialog == null)
                    mNavigationTipsDialog = XPopup.Builder(this).asCustom(
                        NavigationTipsDialog(
                            this,
                            EventOrderDetailActivitySetUpViewNavigationClosure(this, t)
                        )
                    )
                mNavigationTipsDialog?.show()
            })


            // Both calls run on every bind, so buttons and listeners follow the latest order
            // state.
            whetherShowActivityShare(t)

            setIAction(t)

            empty_layout.hideLoading()
        }
    }

    /**
     * 是否显示分享图标
     */
    private fun whetherShowActivityShare(beanData: EventOrderDetail) {
        // The share button is shown only when allow_share parses true; otherwise its listener is
        // cleared and it is hidden.
        if (StringConversionUtils.parseBoolean(beanData.allow_share)) {
            id_drag_view.visibility = View.VISIBLE
            id_drag_view.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                ShareDialog.getInstance(this, beanData.share_data).show()
            })
        } else {
            id_drag_view.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
            id_drag_view.visibility = View.GONE
        }
    }

    // Pay and assist buttons follow their flags, tracking is always offered, and tv_order_cancel
    // takes on one of three roles.
    private fun setIAction(tour: EventOrderDetail) {
        checkPermitted(
            StringConversionUtils.parseBoolean(tour.pay_permitted),
            tv_order_pay
        ) {
            CommonPayActivity.startActivity(this, tour.order_no)
        }
        checkPermitted(true, tv_order_track) {
            OrderTrackActivity.startActivity(this, tour.order_no)
        }
        checkPermitted(
            StringConversionUtils.parseBoolean(tour.show_assist),
            tv_order_divide
        ) {
            EventAssistInfoActivity.startActivity(this, tour.order_no)
        }

        // Hidden first so the button stays gone after a refresh when none of the three cases below
        // applies.
        tv_order_cancel.visibility = View.GONE
        // Priority is cancel_permitted, then allow_refund == 1, then is_refunded == 1; an order
        // that allows both cancelling and refunding shows only "cancel order".
        if (StringConversionUtils.parseBoolean(tour.cancel_permitted)) {
            tv_order_cancel.visibility = View.VISIBLE
            tv_order_cancel.text = getString(R.string.cancel_order)
            checkPermitted(true, tv_order_cancel) {
                cancel(tour.order_no)
            }
        } else if (tour.allow_refund == 1) {
            tv_order_cancel.visibility = View.VISIBLE
            tv_order_cancel.text = getString(R.string.apply_refund)
            tv_order_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The refund screens receive mOrderId, whereas the other actions receive order_no.
                ApplyRefundOrderActivity.startActivity(this, mOrderId, tour.space_name)
            })
        } else if (tour.is_refunded == 1) {
            tv_order_cancel.visibility = View.VISIBLE
            tv_order_cancel.text = getString(R.string.view_refund)
            tv_order_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                RefundProcessActivity.startActivity(this, mOrderId, tour.space_name)
            })
        }
    }

    // Receives order_no from setIAction; nothing is sent unless the user confirms.
    private fun cancel(orderId: String){
        DialogUtil.showCommitDialog(
            mContext,
            getString(R.string.text_commit_cancel_order),
            object : DialogUtil.DialogListener {
                override fun onSubmitClick() {
                    // Registered with addRequest, and the cancelled closure gets this activity.
                    addRequest(
                        OrderHelper.cancel(
                            this@EventOrderDetailActivity,
                            orderId,
                            EventOrderDetailActivityCancelOnSubmitClickCancelledClosure(this@EventOrderDetailActivity)
                        )
                    )
                }

                // Dismissing the dialog does nothing.
                override fun onCancelClick() {

                }
            })
    }

    // Used for every action button so that visibility and listener always change together.
    private fun checkPermitted(
        permittedState: Boolean,
        view: View,
        listener: View.OnClickListener?
    ) {
        if (permittedState) {
            view.visibility = View.VISIBLE
            view.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
        } else {
            view.visibility = View.GONE
            // Replacing the listener with a wrapped null keeps an action from an earlier bind from
            // firing on a view that is now hidden.
            view.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
        }
    }

    // Also performs the first load, and reloads after returning from the pay, refund or cancel
    // screens so that the shown state is current.
    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    companion object {

        private const val EXTRA_ORDER_ID = "order_id"

        /**
         * Puts orderId under EXTRA_ORDER_ID, the key that initIntentData reads back.
         */
        fun startActivity(context: Context, orderId: String) {
            Intent(context, EventOrderDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .also { context.startActivity(it) }
        }
    }
}
