/*
 * Shows the detail screen for one panic-buy order. The order id arrives as an intent extra, is
 * stored by initIntentData, and each onResume, pull-to-refresh or retry calls onPageRefresh to
 * fetch the detail from the API. A successful response is kept in mOrderDetail, which the toolbar
 * service menu reads later, and is bound to the views by setupView. The shared onAfter step clears
 * the first-load skeleton and ends the refresh animation. setupView runs again on every refresh,
 * so each optional section resets both its visibility and its click listener in every branch.
 */
package com.sysatix.feature.panic

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.dp
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.show
import com.sysatix.entity.PackageClientIndex
import com.sysatix.entity.PanicBuyOrderDetail
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.dialog.InvoiceExpireDialog
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.invoice.InvoiceDetailActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.panic.adapter.PanicPackAdapter
import com.sysatix.feature.panic.adapter.PanicUseRecordAdapter
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TMAlertDialog
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools
import com.sysatix.widget.roundview.RoundButtonDrawable

import kotlinx.android.synthetic.main.activity_panic_order_detail.*

class PanicOrderDetailActivity : BaseActivity() {

    // Returns false; fetching is started here by onResume and by the refresh and retry listeners
    // instead.
    override fun autoRefresh() = false
    override fun pageRefreshEnable() = true

    override fun getBaseTitle(): Int = R.string.activity_order_detail

    override fun getLayoutId(): Int = R.layout.activity_panic_order_detail

    // Shown once in initWidget and set to null after the first request completes, so later
    // refreshes never show the skeleton again.
    private var homeSkeleton: ViewSkeletonScreen? = null
    // Stays empty until initIntentData runs. An empty id makes onPageRefresh show the failed state
    // without sending a request.
    var orderId: String = ""
    // Stays null until the first successful fetch. While it is null, the service dialog gets null
    // order parameters.
    var mOrderDetail: PanicBuyOrderDetail? = null

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        ep_layout.hideLoading()
        // The retry on the failed state shows the loading view and then repeats the same fetch.
        ep_layout.setOnRetryListener {
            ep_layout.showLoading()
            onPageRefresh()
        }

        lv_panic_pack.addDefaultHorizontalItemDecoration(this)

        homeSkeleton = Skeleton.bind(sk_container)
                .load(R.layout.activity_order_detail_sk)
                .shimmer(false)
                .show()
        // Only pull-to-refresh is enabled, because the page holds a single order and has nothing
        // to page through.
        srl_refresh
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setOnRefreshListener {
                    onPageRefresh()
                }
    }

    // An already running instance takes the new order id here; the onResume that follows then
    // fetches that order.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initIntentData(intent)
    }

    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this) {
            // The run block yields null when no detail has loaded yet, so the dialog opens without
            // order fields.
            CustomerServiceManager.showServiceDialog(this, null, null, mOrderDetail?.run {
                ServiceUrlBean.buildParam(
                        "15",
                        pid.toString(),
                        title,
                        order_no,
                        state_text
                )
            })
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The double-bang on extras throws if the intent carries no extras at all. A missing key
        // falls back to "", which leads to the failed state.
        orderId = intent.extras!!.getString(EXTRA_ORDER_ID, "")
    }


    override fun onPageRefresh() {
        super.onPageRefresh()
        // Without an id there is nothing to query, so the failed state is shown directly.
        if (!TextUtils.isEmpty(orderId)) {
            sendHttpRequest(api.getPanicBuyOrderDetail(orderId), object : AbstractRequestCallback<PanicBuyOrderDetail>() {
                override fun onSuccess(res: PanicBuyOrderDetail, msg: String?) {
                    super.onSuccess(res, msg)
                    mOrderDetail = res
                    setupView(res)
                }

                // This step hides the skeleton at most once, because the reference is nulled right
                // after. It also ends the pull-to-refresh animation.
                override fun onAfter() {
                    super.onAfter()
                    if (null != homeSkeleton) {
                        homeSkeleton!!.hide()
                    }
                    homeSkeleton = null
                    srl_refresh.finishRefresh(true)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // On error the failed state is shown, and its retry listener from initWidget
                    // can fetch again.
                    ep_layout.setFailed()
                }
            })
        } else {
            ep_layout.setFailed()
        }
    }


    /**
     * 设置页面
     */
    private fun setupView(detail: PanicBuyOrderDetail?) {
        // A null detail leaves every view as it was from the previous binding.
        if (null != detail) {
            // pack info 套餐
            val isDeposit = StringConversionUtils.parseBoolean(detail.is_deposit)
            setPackInfo(detail.packages, isDeposit)

            tv_title.text = detail.title

            item_order_no.setInfo(detail.order_no)
            item_use_date_range.setInfo(detail.use_date_range)
            val orderTotalPrice = detail.total_price
            item_order_total_price.setInfo(getString(R.string.symbol_money, orderTotalPrice))

            // verify code
            item_verify_code.setInfo(detail.verify_code)
            item_verify_code.show(!TextUtils.isEmpty(detail.verify_code))
            item_used_verify_code.setInfo(detail.used_verify_code)
            item_used_verify_code.show(!TextUtils.isEmpty(detail.used_verify_code))
            // The verify-code block is hidden only when both code rows read GONE after the show
            // calls above; if either row remains, the block stays visible.
            ll_verify_code.visibility = if (item_verify_code.visibility == View.GONE && item_used_verify_code.visibility == View.GONE) View.GONE else View.VISIBLE


            val payment = detail.payment

            // 付款方式
            item_payment_method.setInfo(getString(R.string.symbol_money, detail.payment_amount))
            item_payment_method.setName(payment.payment_method)
            item_payment_method.show(!TextUtils.isEmpty(payment.payment_method))

            // 订单状态
            item_order_state.setInfo(detail.state_text)
            // 联系方式
            item_contact_tel.setInfo(detail.contact_tel)
            item_contact_name.setInfo(detail.contact_man)
            // 配送信息
            item_consignee_name.setInfoWithNullCheck(detail.consignee_name)
            item_consignee_tel.setInfoWithNullCheck(detail.consignee_tel)
            item_consignee_address.setInfoWithNullCheck(detail.consignee_address)
            // 其他
            item_create_at.setInfo(detail.created_at)
            item_remark.setInfo(detail.remark)

            // 充值手机号
            item_recharge_acc.show(!TextUtils.isEmpty(detail.recharge_tel))
            item_recharge_acc.setInfo(detail.recharge_tel)
            item_recharge_acc.setItemName(detail.recharge_tel_label)

            // 服务电话
            if (!TextUtils.isEmpty(detail.service_tel)) {
                tv_call_for_order.visibility = View.VISIBLE
                // 联系客服
                tv_call_for_order.setOnClickListener {
                    TMAlertDialog.Builder(mContext)
                            .setConfirmText("联系客服")
                            .setContent(detail.service_tel)
                            .setTitle("客服")
                            .setOnConfirmListener {
                                Tools.callTel(
                                        this@PanicOrderDetailActivity,
                                        detail.service_tel
                                )
                            }
                            .create()
                            .show()
                }
            } else {
                tv_call_for_order.visibility = View.INVISIBLE
                tv_call_for_order.setOnClickListener(null)
            }


            // 疯抢详情
            if (TextUtils.isEmpty(detail.details_url)) {
                tv_panic_detail.visibility = View.GONE
                tv_panic_detail.setOnClickListener(null)
            } else {
                tv_panic_detail.visibility = View.VISIBLE
                tv_panic_detail.setOnClickListener {
                    // The suffix starts with &, so the url is expected to already have a query,
                    // e.g. ".../a?id=7" becomes ".../a?id=7&request_type=android".
                    val url = detail.details_url + "&request_type=android"
                    val title = getString(R.string.text_spike)
                    PanicDetailActivity.startActivity(this, url, title)
                }
            }


            // 订单状态
            if (StringConversionUtils.parseBoolean(detail.pay_permitted)) {
                // order state
                tv_order_pay.visibility = View.VISIBLE
                tv_order_pay.setOnClickListener {
                    OrderHelper.pay(this, orderId)
                }
                // 点击订单状态栏-跳转支付
                v_order_state.visibility = View.VISIBLE
                v_order_state.setOnClickListener {
                    tv_order_pay.performClick()
                }
                // price
                tv_order_price.text = SpanUtils()
                        .append(getString(R.string.symbol_rmb))
                        .setFontProportion(0.85f)
                        .append(detail.payment_amount)
                        .setFontProportion(1.2f)
                        .setBold()
                        .create()
            } else {
                v_order_state.visibility = View.GONE

                tv_order_pay.visibility = View.GONE
                tv_order_pay.setOnClickListener(null)
            }

            // 使用记录
            if (ListUtils.getSize(detail.use_records) > 0) {
                ll_use_records.visibility = View.VISIBLE
                val adapter = PanicUseRecordAdapter(detail.use_records)
                rv_use_records.adapter = adapter
            } else {
                ll_use_records.visibility = View.GONE
            }

            // invoice permitted
            tv_invoice.show(detail.invoice_permitted.status > 0)
            tv_invoice.text = "申请开票"
            when (detail.invoice_permitted.status) {
                // 申请开票
                1 -> {
                    val roundDrawable = RoundButtonDrawable()
                    roundDrawable.setStroke(0.5f.dp.toInt(), mContext.getCompatColor(R.color.border_default))
                    tv_invoice.background = roundDrawable

                    tv_invoice.setTextColor(mContext.getCompatColor(R.color.c_light_dark))
                    tv_invoice.setOnClickListener {
                        InvoiceApplyActivity.startActivity(this, orderId)
                    }
                }
                // 已超时，无法开票
                2 -> {
                    val roundDrawable = RoundButtonDrawable()
                    roundDrawable.setBgData(ColorStateList.valueOf(mContext.getCompatColor(R.color.c_stroke)))
                    tv_invoice.setTextColor(mContext.getCompatColor(R.color.c_grey))
                    tv_invoice.background = roundDrawable
                    tv_invoice.setOnClickListener {
                        XPopup.Builder(mContext)
                                .asCustom(InvoiceExpireDialog(mContext, detail.invoice_permitted.notice, PanicOrderDetailActivitySetupViewCallServiceClosure(this)))
                                .show()
                    }
                }
                // 开票详情
                3 -> {
                    val roundDrawable = RoundButtonDrawable()
                    roundDrawable.setStroke(0.5f.dp.toInt(), mContext.getCompatColor(R.color.border_default))
                    tv_invoice.background = roundDrawable

                    tv_invoice.text = "查看发票"
                    tv_invoice.setOnClickListener {
                        InvoiceDetailActivity.startActivity(mContext, orderId)
                    }
                }
            }

            // The loading overlay is hidden only after every section has been bound.
            ep_layout.hideLoading()
        }
    }

    /**
     * 设置套餐信息
     *
     */
    private fun setPackInfo(packages: List<PackageClientIndex>, is_deposit: Boolean) {
        // An empty package list detaches the adapter and hides the whole package section, so no
        // rows from an earlier binding remain.
        if (ListUtils.isEmpty(packages)) {
            lv_panic_pack.adapter = null
            ll_pack.visibility = View.GONE
        } else {
            val packAdapter = PanicPackAdapter(packages, is_deposit)
            lv_panic_pack.adapter = packAdapter
            ll_pack.visibility = View.VISIBLE
        }
    }


    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        /**
         * This is the entry point that always attaches the order id extra, which initIntentData
         * requires.
         */
        fun startActivity(context: Context, orderId: String) {
            val intent = Intent(context, PanicOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }
}
