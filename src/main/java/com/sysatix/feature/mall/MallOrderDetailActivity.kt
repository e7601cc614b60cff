/*
 * Shows one mall order identified by an order number from the launching intent, and lets the user
 * pay, cancel, confirm receipt, track packages, request refunds and handle invoices.
 * getOrderDetail fetches the order on resume, pull-to-refresh, retry, countdown end and new
 * intents. Each success stores the response in mOrderDetail and passes it to setOrderDetail, which
 * fills the state header, bottom buttons, prices, goods list, delivery cards and invoice button.
 * Click handlers that depend on the order are rebound on every load, so they always act on the
 * latest response. Only one countdown timer may run at a time; it is cancelled before each
 * re-render and restarted by setState.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.dp
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.GoodsSummaryBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.MallOrderDetailsResBody
import com.sysatix.entity.resbody.PermittedOperationsBean
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.dialog.InvoiceExpireDialog
import com.sysatix.feature.common.dialog.MallCancelDialog
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.invoice.InvoiceDetailActivity
import com.sysatix.feature.mall.adapter.MallOrderDetailAdapter
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.MallConsigneeAddressWidget
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal

class MallOrderDetailActivity : BaseActivity() {

    /**
     * Set in initIntentData and used by every request and navigation call, so initIntentData must
     * run before any request is sent.
     */
    private lateinit var mOrderNo: String
    /**
     * When true, back navigation opens MainActivity instead of popping this screen.
     */
    private var mBackHome: Boolean = false

    /** 骨架屏 */
    private var mSkeleton: ViewSkeletonScreen? = null
    /**
     * Latest successful response, or null before the first load succeeds; the service button and
     * toPackageList read it.
     */
    private var mOrderDetail: MallOrderDetailsResBody? = null
    /**
     * Kept so the next setOrderDetail can cancel the running timer; without that, every refresh
     * would add another timer writing to tv_state_desc.
     */
    private var mCountDownUtil: CountDownUtil? = null

    companion object {

        /**
         * orderNo must be non-null because initIntentData unwraps it with !!; backHome defaults to
         * false, which keeps normal back behaviour.
         */
        fun startActivity(context: Context, orderNo: String, backHome: Boolean = false) {
            val intent = Intent(context, MallOrderDetailActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_NO, orderNo)
            intent.putExtra(BUNDLE_BACK_HOME, backHome)
            context.startActivity(intent)
        }

        private const val BUNDLE_ORDER_NO = "bundle_order_no"
        private const val BUNDLE_BACK_HOME = "bundle_back_home"

        /**
         * State codes are compared as strings against resBody.state, and applyRefund parses them
         * to Int, so they must stay numeric.
         */
        const val ORDER_STATE_WAITING_PAY = "1"  //待付款
        const val ORDER_STATE_PAY_SUCCESS = "2"  //支付成功
        const val ORDER_STATE_SHIPPED = "3"      //已发货
        const val ORDER_STATE_COMPLETED = "4"    //已完成
        const val ORDER_STATE_CANCEL = "5"       //已取消
    }

    /**
     * The status bar is made transparent, so initWidget has to size v_state_bar by hand to keep
     * content from sliding under it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_order_detail
    }

    override fun getBaseTitle(): Int {
        return R.string.activity_order_detail
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)

        // The !! makes a launch without an order number throw here rather than later in a request.
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)!!
        mBackHome = intent.getBooleanExtra(BUNDLE_BACK_HOME, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The skeleton overlay covers sk_container until the first request finishes; onAfter hides
        // it and clears the reference.
        mSkeleton = Skeleton.bind(findViewById<FrameLayout>(R.id.sk_container))
            .load(R.layout.activity_mall_order_detail_sk)
            .shimmer(false)
            .show()

        // Turning off fitsSystemWindows on the content root lets the layout draw under the
        // transparent status bar.
        val root = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val contentView = root.getChildAt(0)
        contentView?.fitsSystemWindows = false

        // 适配 沉浸式状态栏
        val covParams = findViewById<View>(R.id.v_state_bar).layoutParams
        // The placeholder view only gets the status-bar height when that height is positive;
        // otherwise it keeps its layout height.
        if (ScreenUtils.getStatusBarHeight() > 0) {
            covParams.height = ScreenUtils.getStatusBarHeight()
            findViewById<View>(R.id.v_state_bar).layoutParams = covParams
        }
        findViewById<RelativeLayout>(R.id.rl_service).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Before the first load succeeds there is no order, so the service dialog opens with a
            // null parameter.
            val param = mOrderDetail.let {
                if (it != null) {
                    //客服自定义参数ServiceUrlBean
                    ServiceUrlBean.buildParam("25", it.order_no, it.state_text)
                } else {
                    null
                }
            }
            CustomerServiceManager.showServiceDialog(
                this@MallOrderDetailActivity,
                Constant.MALL_MAJOR_TEL,
                "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
                param
            )
        })
        findViewById<RoundTextView>(R.id.tv_cancel_order).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showCancelDialog()
        })
        findViewById<RoundTextView>(R.id.tv_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CommonPayActivity.startActivity(this@MallOrderDetailActivity, mOrderNo)
        })
        findViewById<RoundTextView>(R.id.tv_confirm_receipt).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            confirmReceipt()
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })
        findViewById<RoundTextView>(R.id.tv_view_logistics).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toPackageList()
        })
        // Only pull-to-refresh is enabled; the listener reloads the whole order.
        findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setEnableRefresh(true)
            .setEnableLoadMore(false)
            .setOnRefreshListener {
                getOrderDetail()
            }
        // The empty layout starts hidden because the skeleton covers the first load; retry shows
        // its loader and fetches again.
        findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
        findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener {
            findViewById<EmptyLayout>(R.id.empty_layout).showLoading()
            getOrderDetail()
        }
    }

    /**
     * Reloading on every resume picks up state changes made on the pay, refund or invoice screens.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    fun getOrderDetail() {
        // All reloads go through this method, so its onAfter is the single place where the
        // skeleton, refresh spinner and empty-layout loader are reset.
        sendHttpRequest(api.mallOrderDetails(mOrderNo), object : AbstractRequestCallback<MallOrderDetailsResBody>() {
            override fun onSuccess(res: MallOrderDetailsResBody?, msg: String?) {
                super.onSuccess(res, msg)

                mOrderDetail = res
                // The order is stored before rendering, so handlers such as toPackageList see the
                // same response that is on screen.
                setOrderDetail(res!!)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                findViewById<EmptyLayout>(R.id.empty_layout).setFailed()
            }

            override fun onAfter() {
                super.onAfter()
                // The reference is cleared after hiding, so later refreshes skip the skeleton.
                mSkeleton?.hide()
                mSkeleton = null
                findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh(true)
                findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
            }
        })
    }

    private fun setOrderDetail(resBody: MallOrderDetailsResBody) {
        // A new timer may start in setState, so the old one is cancelled first to stop two timers
        // writing the state text.
        if (mCountDownUtil != null) {
            mCountDownUtil?.cancel()
        }
        setState(resBody)
        setBottomOperation(resBody.permitted_operations)

        findViewById<MallConsigneeAddressWidget>(R.id.header_address_view).setConsigneeAddress(resBody.consignee)
        findViewById<MallConsigneeAddressWidget>(R.id.address_view).setConsigneeAddress(resBody.consignee)

        findViewById<ItemInfoView>(R.id.item_order_no).setInfo(resBody.order_no)
        // The voucher and discount rows use the "-¥ " prefix; a zero or missing value formats as
        // "0.00" and their rows are then hidden.
        findViewById<ItemInfoView>(R.id.item_total_price).setInfo(PriceFormatHelper.formatNormalPrice(resBody.total_price, "0.00"))
        findViewById<ItemInfoView>(R.id.item_freight).setInfo(PriceFormatHelper.formatNormalPrice(resBody.freight, "0.00", "¥ "))
        findViewById<ItemInfoView>(R.id.item_voucher_price).setInfo(PriceFormatHelper.formatNormalPrice(resBody.voucher_price, "0.00", "-¥ "))
        findViewById<ItemInfoView>(R.id.item_discount_amount).setInfo(PriceFormatHelper.formatNormalPrice(resBody.discount_amount, "0.00", "-¥ "))
        //若有优惠券，则显示
        findViewById<ItemInfoView>(R.id.item_voucher_price)
            .show(StringConversionUtils.parseBigDecimal(resBody.voucher_price).compareTo(BigDecimal.ZERO) > 0)
        //若有折扣，则显示
        findViewById<ItemInfoView>(R.id.item_discount_amount)
            .show(StringConversionUtils.parseBigDecimal(resBody.discount_amount).compareTo(BigDecimal.ZERO) > 0)
        //实付款
        findViewById<ItemInfoView>(R.id.item_pay_cost)
            .setInfo(PriceFormatHelper.formatPrice(resBody.pay_cost, "0.00", suffixFontProportion = 1.0f, isBold = true))
        // A cancelled order labels the amount as payable, a waiting order as pending, and every
        // other state as paid.
        findViewById<ItemInfoView>(R.id.item_pay_cost).setName(
            when (resBody.state) {
                ORDER_STATE_CANCEL -> {
                    "应付款  "
                }
                ORDER_STATE_WAITING_PAY -> {
                    "待付款  "
                }
                else -> {
                    "实付款  "
                }
            }
        )
        // Rebound on each load so the copied number comes from the current response.
        findViewById<RoundTextView>(R.id.tv_copy_order_no).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClipboardUtils.copyText(resBody.order_no)
        })
        // The flag is false for ORDER_STATE_WAITING_PAY, ORDER_STATE_CANCEL and the literal "7",
        // and true otherwise; for example, state "3" gives true and "1" gives false.
        val adapter = MallOrderDetailAdapter(
            !arrayListOf(
                ORDER_STATE_WAITING_PAY,
                ORDER_STATE_CANCEL,
                "7"
            )
            .contains(resBody.state), object : MallOrderDetailAdapter.IGoodsAction {
                override fun onGoodsClick(goodsId: String) {
                    MallGoodsDetailActivity.startActivity(this@MallOrderDetailActivity, goodsId)
                }

                // A refund_state in the listed set may start a new refund, but only if
                // permitted_operations.refund parses as true; any other state fetches the existing
                // refund for that SKU.
                override fun onRefundClick(goods: GoodsSummaryBean) {
                    when (goods.refund_state) {
                        "1", "3", "6", "8", "10", "12", "14" -> {
                            if (StringConversionUtils.parseBoolean(resBody.permitted_operations.refund)) {
                                // Integer.parseInt fails with NumberFormatException if state is
                                // not numeric.
                                applyRefund(Integer.parseInt(resBody.state), goods.sku_id)
                            } else {
                                "已超过售后期限".toast()
                            }
                        }
                        else -> {
                            goRefundDetail(goods.sku_id)
                        }
                    }
                }

            })
        // setDelivery runs before the adapter is attached, so the delivery cards and address views
        // switch over in the same pass as the goods list.
        setDelivery(resBody)
        adapter.setNewData(resBody.goods)
        findViewById<RecyclerView>(R.id.rv_goods).adapter = adapter
        findViewById<ItemInfoView>(R.id.item_created_at).setInfo(resBody.created_at)
        // Status 0 or below hides the button; statuses 1 to 3 restyle it and rebind its click
        // below.
        findViewById<RoundTextView>(R.id.tv_invoice).show(resBody.invoice_permitted.status > 0)
        // The text is reset on every load so "查看发票" from an earlier status 3 does not survive a
        // change to another status.
        findViewById<RoundTextView>(R.id.tv_invoice).text = "申请开票"
        when (resBody.invoice_permitted.status) {
            //0不允许开发票
            //1允许开发票
            1 -> {
                val defaultRoundButtonDrawable = RoundButtonDrawable()
                // A 0.5dp stroke is converted to whole pixels; at density 2 that is 1px, and at
                // density 3, 1.5 is truncated to 1px.
                defaultRoundButtonDrawable.setStroke(0.5f.dp.toInt(), mContext.getCompatColor(R.color.border_default))
                findViewById<RoundTextView>(R.id.tv_invoice).background = defaultRoundButtonDrawable
                findViewById<RoundTextView>(R.id.tv_invoice).setTextColor(mContext.getCompatColor(R.color.c_light_dark))
                findViewById<RoundTextView>(R.id.tv_invoice)
                    .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        //申请开票
                        InvoiceApplyActivity.startActivityFromMall(this@MallOrderDetailActivity, mOrderNo, 0)
                    })
            }
            //2不允许开发票
            2 -> {
                val defaultRoundButtonDrawable = RoundButtonDrawable()
                // Status 2 uses a filled grey background and grey text instead of a stroke, so it
                // looks disabled but still opens the notice popup.
                defaultRoundButtonDrawable.setBgData(
                    ColorStateList.valueOf(
                        mContext.getCompatColor(
                            R.color.c_stroke
                        )
                    )
                )
                findViewById<RoundTextView>(R.id.tv_invoice).setTextColor(mContext.getCompatColor(R.color.c_grey))
                findViewById<RoundTextView>(R.id.tv_invoice).background = defaultRoundButtonDrawable
                findViewById<RoundTextView>(R.id.tv_invoice)
                    .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        // The notice text comes from the response and is shown in an
                        // InvoiceExpireDialog inside an XPopup.
                        XPopup.Builder(mContext)
                            .asCustom(
                                InvoiceExpireDialog(
                                    mContext,
                                    resBody.invoice_permitted.notice,
                                    MallOrderDetailActivitySetOrderDetailCallServiceClosure(this@MallOrderDetailActivity)
                                )
                            )
                            .show()
                    })
            }
            //3查看发票
            3 -> {
                val defaultRoundButtonDrawable = RoundButtonDrawable()
                defaultRoundButtonDrawable.setStroke(0.5f.dp.toInt(), mContext.getCompatColor(R.color.border_default))
                findViewById<RoundTextView>(R.id.tv_invoice).background = defaultRoundButtonDrawable
                findViewById<RoundTextView>(R.id.tv_invoice).text = "查看发票"
                findViewById<RoundTextView>(R.id.tv_invoice)
                    .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        //查看发票
                        InvoiceDetailActivity.startActivityFromMall(mContext, mOrderNo)
                    })
            }
        }

    }

    private fun applyRefund(orderState: Int, skuId: String) {
        // Any state numerically after ORDER_STATE_PAY_SUCCESS counts as after-sales; state 3 gives
        // 3 > 2, which is true, and state 2 gives false.
        val isAfterSales = orderState > Integer.parseInt(MallOrderDetailActivity.ORDER_STATE_PAY_SUCCESS)
        MallAfterSalesActivity.startActivity(this, mOrderNo, isAfterSales, arrayListOf(skuId))
    }

    private fun goRefundDetail(skuId: String) {
        // The refund list request is narrowed to this order and SKU; the closure handles the
        // reply.
        sendHttpRequest(api.mallRefundList(mOrderNo, skuId), MallOrderDetailActivityGoRefundDetailClosure(this))
    }

    /**
     * Zero packages show the header address only; one package shows a single delivery card; two or
     * more show a split card with the count.
     */
    private fun setDelivery(resBody: MallOrderDetailsResBody) {
        if (ListUtils.getSize(resBody.delivery.items) == 0) {
            findViewById<CardView>(R.id.cv_delivery).show(false)
            findViewById<CardView>(R.id.cv_split_delivery).show(false)
            findViewById<MallConsigneeAddressWidget>(R.id.header_address_view).show(true)
            findViewById<MallConsigneeAddressWidget>(R.id.address_view).show(false)
        } else  {

            findViewById<MallConsigneeAddressWidget>(R.id.header_address_view).show(false)
            findViewById<MallConsigneeAddressWidget>(R.id.address_view).show(true)

            if (ListUtils.getSize(resBody.delivery.items) == 1) {
                val deliveryInfo = resBody.delivery.items[0]
                // A package without tracking entries shows the empty placeholder, and the
                // logistics button opens the package list.
                if (ListUtils.isEmpty(deliveryInfo.infos)) {
                    findViewById<ConstraintLayout>(R.id.cl_delivery_info_empty).show(true)
                    findViewById<ConstraintLayout>(R.id.cl_delivery_info).show(false)
                    // This rebinding replaces the listener from initWidget for this render.
                    findViewById<RoundTextView>(R.id.tv_view_logistics).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        toPackageList()
                    })
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_delivery_info_empty).show(false)
                    findViewById<ConstraintLayout>(R.id.cl_delivery_info).show(true)
                    // Only the first tracking entry is shown on the card; both the card link and
                    // the logistics button open that package's detail.
                    deliveryInfo.infos.first().let {
                        findViewById<TextView>(R.id.tv_delivery_state).text = it.state_text
                        findViewById<TextView>(R.id.tv_view_delivery_detail).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                            MallPackageDetailActivity.startActivity(this@MallOrderDetailActivity, deliveryInfo)
                        })
                        findViewById<TextView>(R.id.tv_process_info).text = it.process_info
                        findViewById<RoundTextView>(R.id.tv_view_logistics).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                            MallPackageDetailActivity.startActivity(this@MallOrderDetailActivity, deliveryInfo)
                        })
                    }
                }
                findViewById<CardView>(R.id.cv_delivery).show(true)
                findViewById<CardView>(R.id.cv_split_delivery).show(false)
                findViewById<RoundTextView>(R.id.tv_copy_waybill_no).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    ClipboardUtils.copyText(resBody.delivery.items[0].waybill_no)
                })
                // The label combines courier name and waybill number, for example an express_name
                // and a waybill_no joined by a full-width colon.
                findViewById<TextView>(R.id.tv_waybill_no).text = "${resBody.delivery.items[0].express_name}：${resBody.delivery.items[0].waybill_no}"
            } else {
                findViewById<CardView>(R.id.cv_delivery).show(false)
                findViewById<CardView>(R.id.cv_split_delivery).show(true)
                // With three packages this reads "您的订单已被拆分为3个包裹".
                findViewById<TextView>(R.id.tv_delivery_count).text = "您的订单已被拆分为${ListUtils.getSize(resBody.delivery.items)}个包裹"
                findViewById<CardView>(R.id.cv_split_delivery).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    toPackageList()
                })
                findViewById<RoundTextView>(R.id.tv_view_logistics).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    toPackageList()
                })
            }
        }
    }

    private fun setState(resBody: MallOrderDetailsResBody) {
        // The server's explanation is the default description; the branches below may overwrite it
        // with countdown or completion text.
        findViewById<TextView>(R.id.tv_state).text = resBody.state_text
        findViewById<TextView>(R.id.tv_state_desc).text = resBody.state_explain
        when (resBody.state) {
            ORDER_STATE_WAITING_PAY -> {
                // auto_cancel_at is in seconds and is scaled to milliseconds before subtracting
                // the current time; a deadline 600 seconds ahead gives 600000.
                if (resBody.auto_cancel_at > 0) {
                    val millisInFuture = resBody.auto_cancel_at * 1000 - System.currentTimeMillis()
                    // A deadline that has already passed starts no timer and returns before the
                    // visibility check at the end.
                    if (millisInFuture <= 0) {
                        return
                    }
                    mCountDownUtil = CountDownUtil(this).apply {
                        start(millisInFuture, object : CountDownUtil.CountDownListener {
                            override fun onStart() {}

                            override fun onCount(count: Long) {
                                // count is multiplied by 1000 before formatting, so each tick's
                                // count is treated as seconds.
                                findViewById<TextView>(R.id.tv_state_desc).text =
                                    "剩余" + TimeUtils.getCountDownText(count * 1000)
                                findViewById<TextView>(R.id.tv_state_desc).show(true)
                            }

                            override fun onComplete() {
                                // When the deadline passes, the order is reloaded so the new
                                // server state replaces the countdown.
                                getOrderDetail()
                                //刷新订单列表
                                postEvent("event_refresh_order_list", "15")
                            }
                        })
                    }
                }
            }
            ORDER_STATE_SHIPPED -> {
                // Uses the same seconds-to-milliseconds conversion as the pay deadline, counting
                // down to automatic receipt confirmation.
                if (resBody.auto_confirm_receipt_at > 0) {
                    val millisInFuture =
                        resBody.auto_confirm_receipt_at * 1000 - System.currentTimeMillis()
                    mCountDownUtil = CountDownUtil(this).apply {
                        start(millisInFuture, object : CountDownUtil.CountDownListener {
                            override fun onCount(count: Long) {
                                findViewById<TextView>(R.id.tv_state_desc).text = "还剩${
                                    TimeUtils.getCountDownText(count * 1000)
                                }自动确认"
                                findViewById<TextView>(R.id.tv_state_desc).show(true)
                            }

                            override fun onComplete() {
                                getOrderDetail()
                                //刷新订单列表
                                postEvent("event_refresh_order_list", "15")
                            }

                            override fun onStart() {}
                        })
                    }
                }
            }
            ORDER_STATE_COMPLETED -> {
                // A completed order replaces the server's explanation with a fixed message.
                findViewById<TextView>(R.id.tv_state_desc).text = "您的订单已完成，祝您购物愉快"
                findViewById<TextView>(R.id.tv_state_desc).show(true)
            }
        }
        // The description is hidden when empty, so an order with no explanation and no timer
        // leaves no blank row.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_state_desc).text)) {
            findViewById<TextView>(R.id.tv_state_desc).show(false)
        } else {
            findViewById<TextView>(R.id.tv_state_desc).show(true)
        }
    }

    private fun setBottomOperation(permitted: PermittedOperationsBean) {
        // pay, cancel and confirm arrive as strings and are parsed, while view_logistics is
        // already a Boolean.
        val pay = StringConversionUtils.parseBoolean(permitted.pay)
        val cancel = StringConversionUtils.parseBoolean(permitted.cancel)
        val confirm = StringConversionUtils.parseBoolean(permitted.confirm)
        findViewById<RoundTextView>(R.id.tv_cancel_order).show(cancel)
        findViewById<RoundTextView>(R.id.tv_pay).show(pay)
        findViewById<RoundTextView>(R.id.tv_confirm_receipt).show(confirm)
        // The logistics button's action is set separately by setDelivery according to the package
        // count.
        findViewById<RoundTextView>(R.id.tv_view_logistics).show(permitted.view_logistics)
    }

    private fun showCancelDialog() {
        // The chosen reason is sent with the cancel request, and the closure handles the reply.
        MallCancelDialog(mContext, object : MallCancelDialog.CancelCallback {
            override fun onCancel(reason: String) {
                sendHttpRequest(
                    api.mallOrderCancel(mOrderNo, reason),
                    MallOrderDetailActivityShowCancelDialogOnCancelReplyClosure(this@MallOrderDetailActivity)
                )
            }
        }).show()
    }

    private fun toPackageList() {
        // Does nothing until a detail load has succeeded, because the list screen needs the state
        // text.
        mOrderDetail?.let {
            MallPackageListActivity.startActivity(this, mOrderNo, it.state_text)
        }
    }

    private fun confirmReceipt() {
        // The receipt is confirmed only after the user presses "是"; pressing "否" sends nothing.
        DialogUtil.showCommitDialog(mContext, "您是否确认收货？", "否", "是", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                sendHttpRequest(
                    api.mallOrderConfirmReceipt(mOrderNo),
                    MallOrderDetailActivityConfirmReceiptOnSubmitClickReplyClosure(this@MallOrderDetailActivity)
                )
            }

            override fun onCancelClick() {

            }

        })
    }

    /**
     * A new intent can carry a different order number, so the extras are read again and the order
     * is fetched for it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            initIntentData(it)
            getOrderDetail()
        }
    }

    /**
     * When mBackHome is set, super is not called, so this method does not finish the screen; it
     * only starts MainActivity.
     */
    override fun onBackPressed() {
        if (mBackHome) {
            MainActivity.startActivity(this)
        } else {
            super.onBackPressed()
        }
    }
}
