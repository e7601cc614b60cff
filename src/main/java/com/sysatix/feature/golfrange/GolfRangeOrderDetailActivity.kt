/*
 * Shows one golf range order, looked up by the order number passed in the launch intent, and lets
 * the user pay, cancel, request or view a refund, apply for or view an invoice, call the range and
 * navigate to it. Each time the page resumes or is refreshed, getOrderDetail sends the detail
 * request, and setOrderDetailData fills every section from the response. setOrderDetailData then
 * hands the order to setOrderState, which sets the status line and, while payment is pending, runs
 * a countdown that reloads the order when it ends. The order number and the single countdown timer
 * are shared by all of these steps, so the order number must be set before the first resume
 * triggers a load.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody
import com.sysatix.entity.resbody.ServiceTel
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.dialog.InvoiceExpireDialog
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.invoice.InvoiceDetailActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.BarUtils
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.TMDividerView
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundTextView
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The screen draws its own title bar over a transparent status bar, which fades to white as the
 * content scrolls.
 */
class GolfRangeOrderDetailActivity : BaseActivity() {

    /**
     * Placeholder screen bound over the content in initWidget, shown while the first load is
     * pending.
     */
    internal var mSkeleton: ViewSkeletonScreen? = null
    /**
     * Set from the intent in initIntentData and replaced in onNewIntent; every request and every
     * page opened from here uses it.
     */
    internal lateinit var mOrderNo: String
    /**
     * Created the first time the address icon is tapped and then reused, so later taps show the
     * same dialog again.
     */
    private var mNavigationTipsDialog: BasePopupView? = null

    /**
     * Holds the payment countdown for the loaded order; cancelled at the start of each data bind
     * so reloads never leave two timers updating the status text.
     */
    private var mCountDownUtil: CountDownUtil? = null

    companion object {
        /**
         * The only entry point shown; the order number extra is required, because initIntentData
         * reads it with a non-null assertion and throws if it is missing.
         */
        fun startActivity(context: Context, orderNo: String) {
            val intent = Intent(context, GolfRangeOrderDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_NO, orderNo)
            context.startActivity(intent)
        }

        private const val EXTRA_ORDER_NO = "extra_order_no"

        /**
         * Order state codes compared against res.state; codes with no constant here, such as 4 or
         * 8, fall to the else branch in setOrderState and show no state icon.
         */
        private const val STATE_WAITING_CONFIRM = 1
        private const val STATE_WAITING_PAY = 2
        private const val STATE_PAID = 3
        private const val STATE_COMPLETED = 5
        private const val STATE_CANCEL = 6
        private const val STATE_CLOSED = 7
        private const val STATE_REFUND_COMPLETED = 9
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
    }

    /**
     * No title resource and no toolbar, because the layout supplies its own title bar (cl_title).
     */
    override fun getBaseTitle(): Int {
        return 0
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_practice_order_detail
    }

    override fun initWidget(mMainContent: View) {
        super.initWidget(mMainContent)

        // Retry from the empty view switches it back to loading and runs the same reload as
        // pull-to-refresh.
        findViewById<EmptyLayout>(R.id.empty_view).setOnRetryListener {
            findViewById<EmptyLayout>(R.id.empty_view).showLoading()
            onPageRefresh()
        }
        mSkeleton = Skeleton.bind(findViewById<FrameLayout>(R.id.sk_container))
            .load(R.layout.activity_practice_order_detail_sk)
            .shimmer(false)
            .show()
        // With the status bar transparent and window fitting off, the layout reaches under the
        // status bar, so the title and order state blocks below get a top padding equal to its
        // height.
        BarUtils.fitsSystemWindows(this, false)
        // Payment is wired once here; tv_to_pay in setOrderState forwards to this button, so both
        // start the same payment page.
        findViewById<RoundTextView>(R.id.tv_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CommonPayActivity.startActivity(
                this,
                mOrderNo
            )
        })
        findViewById<RoundTextView>(R.id.tv_cancel_order)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { cancelOrder() })
        // 为顶部布局添加状态栏高度的内边距
        val titleLayout = findViewById<ConstraintLayout>(R.id.cl_title)
        BarUtils.addPaddingStatuesBarHeight(titleLayout)
        val orderStateLayout = findViewById<LinearLayout>(R.id.ll_order_state)
        BarUtils.addPaddingStatuesBarHeight(orderStateLayout)
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        findViewById<NestedScrollView>(R.id.sv_content).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int,
            scrollY: Int, oldScrollX: Int,
            oldScrollY: Int ->
            val alpha: Float = 0.6f
            // Title background alpha starts at 0.6 and grows by scroll distance over title height,
            // capped at 1; e.g. a title 200 px tall at scrollY 50 gives 0.25 + 0.6 = 0.85, so
            // alpha 216, and from scrollY 80 up it is fully opaque.
            val a = (scrollY.toFloat() / findViewById<ConstraintLayout>(R.id.cl_title).measuredHeight + alpha).coerceAtMost(
                1f
            )
            // Once scrolled, the bar gets a light background, so it switches to the dark back
            // icon, shows the title and divider and uses dark status bar text; at the top it
            // reverts to the white icon over a transparent bar.
            if (scrollY > 0) {
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back)
                findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(
                    Color.argb((a * 255).toInt(), 255, 255, 255)
                )
                findViewById<TextView>(R.id.tv_title).visible()
                findViewById<TMDividerView>(R.id.divider_title).visible()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            } else {
                findViewById<TextView>(R.id.tv_title).gone()
                findViewById<TMDividerView>(R.id.divider_title).gone()
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_white)
                findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(Color.TRANSPARENT)
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }
        // Pull-to-refresh only; there is no paging, so load-more is turned off.
        findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setEnableRefresh(true).setEnableLoadMore(false)
            .setOnRefreshListener { onPageRefresh() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()

    }

    /**
     * This only replaces the order number; the reload happens in onResume, which Android calls
     * after onNewIntent when the activity is reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mOrderNo = intent!!.getStringExtra(EXTRA_ORDER_NO)!!
    }

    /**
     * Reloading on every resume keeps the page current after returning from the payment, refund or
     * invoice pages.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    internal fun getOrderDetail() {
        sendHttpRequest(api.golfRangeOrderDetails(mOrderNo), GolfRangeOrderDetailActivityGetOrderDetailClosure(this))
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        getOrderDetail()
    }

    internal fun setOrderDetailData(res: GolfRangeOrderDetailsResBody) {
        // Stops the countdown from a previous load before the new data may start another one in
        // setOrderState.
        mCountDownUtil?.cancel()
        // 设置球场信息
        findViewById<TextView>(R.id.tv_golf_range_name).text = res.range.name
        findViewById<ShapeableImageView>(R.id.iv_space_logo).loadImage(res.range.pic)
        findViewById<ItemInfoView>(R.id.item_space_address).setInfo(res.range.address)
        findViewById<ItemInfoView>(R.id.item_space_phone).setInfo(res.range.tel)
        findViewById<ItemInfoView>(R.id.item_space_phone)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                Tools.callTel(
                    this,
                    res.range.tel
                )
            })

        // 设置订单信息
        findViewById<ItemInfoView>(R.id.item_practice_date).setInfo(res.tee_time)
        findViewById<ItemInfoView>(R.id.item_player).setInfo(res.person_name)
        // The player row is hidden when no person name is returned.
        findViewById<ItemInfoView>(R.id.item_player).show(!TextUtils.isEmpty(res.person_name))
        findViewById<ItemInfoView>(R.id.item_payment_method).setInfo(res.paywayText)
        findViewById<ItemInfoView>(R.id.item_player_position_qty).setInfo(res.play_position_qty.toString() + "个")
        findViewById<ItemInfoView>(R.id.item_qty).setInfo(res.qty)
        findViewById<ItemInfoView>(R.id.item_front_pay)
            .setInfo(PriceFormatHelper.formatNormalPrice(res.pay_cash))
        // Cash paid up front is shown only when it is above zero.
        findViewById<ItemInfoView>(R.id.item_front_pay)
            .show(res.getPayCash() > BigDecimal.ZERO)
        findViewById<ItemInfoView>(R.id.item_unit_price)
            .setInfo("¥${res.unit_price}/${res.unit}/打位")
        findViewById<ItemInfoView>(R.id.item_total_price).setInfo("¥${res.total_price}")
        // Discount is discount_qty times the parsed per-unit discount; e.g. qty 2 and discount
        // "15.00" give 30.00, shown as "-¥30.00(¥15.00/unit/打位*2)", and the row is hidden when the
        // product is zero.
        val discountQty = BigDecimal.valueOf(res.discount_qty.toLong())
        val discountRate = StringConversionUtils.parseBigDecimal(res.discount)
        val discount = discountQty.multiply(discountRate)
        findViewById<ItemInfoView>(R.id.item_discount).setInfo("-¥${discount}(¥${res.discount}/${res.unit}/打位*${res.discount_qty})")
        findViewById<ItemInfoView>(R.id.item_discount).show(discount > BigDecimal.ZERO)
        findViewById<ItemInfoView>(R.id.item_voucher).setInfo("-¥${res.voucher_price}")
        findViewById<ItemInfoView>(R.id.item_voucher).show(res.getVoucherPrice() > BigDecimal.ZERO)
        findViewById<ItemInfoView>(R.id.item_contact_number).setInfo(res.contact_tel)
        findViewById<ItemInfoView>(R.id.item_cost_includes).setInfoWithNullCheck(res.include)
        findViewById<ItemInfoView>(R.id.item_remarks_info).setInfoWithNullCheck(res.remark)
        findViewById<ItemInfoView>(R.id.item_order_no).setInfo(res.order_no)
        // The extra cost row is shown only when a payment method name exists and uses that name,
        // plus a colon, as its label and prepay as its value.
        findViewById<ItemInfoView>(R.id.item_cost).show(!TextUtils.isEmpty(res.payment_method))
        findViewById<ItemInfoView>(R.id.item_cost).setName(res.payment_method + "：")
        findViewById<ItemInfoView>(R.id.item_cost).setInfo("¥${res.prepay}")
        // The invoice button is hidden for status 0 or below; statuses 1 to 3 each restyle it and
        // replace its click handler below.
        findViewById<RoundTextView>(R.id.tv_view_applyoff).show(res.invoice_permitted.status > 0)
        // The label is reset on every bind because status 3 changes it, and a later reload may
        // return another status.
        findViewById<RoundTextView>(R.id.tv_view_applyoff).text = "申请开票"

        when (res.invoice_permitted.status) {
            // Status 1: outlined button that opens the invoice application for this order.
            1 -> {
                val shapeBuilder = RoundButtonDrawable()
                shapeBuilder.setStroke(
                    getDp(0.5f).toInt(),
                    this@GolfRangeOrderDetailActivity.getCompatColor(R.color.border_default)
                )
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setBackground(shapeBuilder)
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setTextColor(
                    getCompatColor(R.color.c_light_dark)
                )
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        InvoiceApplyActivity.startActivityFromMall(this, mOrderNo, 1)
                    })
            }
            // Status 2: grey filled button; tapping it reloads the service phone numbers into the
            // shared Constant fields and shows the expiry notice dialog with the server's notice
            // text.
            2 -> {
                val roundDrawableBuilder = RoundButtonDrawable()
                val bgStateList = ColorStateList.valueOf(this.getCompatColor(R.color.c_stroke))
                roundDrawableBuilder.setBgData(bgStateList)
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setTextColor(
                    getCompatColor(R.color.c_grey)
                )
                findViewById<RoundTextView>(R.id.tv_view_applyoff)
                    .setBackground(roundDrawableBuilder)

                findViewById<RoundTextView>(R.id.tv_view_applyoff).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        sendHttpRequest(api.siteServiceTel, object :
                            AbstractRequestCallback<ServiceTel>() {

                            override fun onSuccess(res: ServiceTel?, msg: String?) {
                                super.onSuccess(res, msg)
                                // The dialog opens immediately and does not wait for this
                                // response, so the numbers are only updated when the request
                                // finishes.
                                Constant.MALL_MAIN_TEL = res!!.mall_main_tel
                                Constant.MALL_MAJOR_TEL = res.mall_major_tel
                                Constant.MAIN_TEL = res.main_tel
                                Constant.COMPLAIN_TEL = res.complaint_tel
                                Constant.MALL_SERVICE_TEL = Constant.MALL_MAJOR_TEL
                                Constant.CUSTOMER_SERVICE_TEL = Constant.MAIN_TEL
                            }
                        })
                        XPopup.Builder(this)
                            .asCustom(
                                InvoiceExpireDialog(
                                    this,
                                    res.invoice_permitted.notice,
                                    GolfRangeOrderDetailActivitySetOrderDetailDataCallServiceClosure(this)
                                )
                            )
                            .show()
                    }
                )
            }
            // Status 3: an invoice already exists, so the button is relabelled and opens its
            // details.
            3 -> {
                val shapeBuilder = RoundButtonDrawable()
                shapeBuilder.setStroke(
                    getDp(0.5f).toInt(),
                    this@GolfRangeOrderDetailActivity.getCompatColor(R.color.border_default)
                )
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setBackground(shapeBuilder)
                findViewById<RoundTextView>(R.id.tv_view_applyoff).text = "查看发票"
                findViewById<RoundTextView>(R.id.tv_view_applyoff).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        InvoiceDetailActivity.startActivityFromMall(this, mOrderNo)
                    }
                )
            }
        }

        findViewById<RoundTextView>(R.id.tv_copy_order_no).setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                ClipboardUtils.copyText(res.order_no)
            })
        findViewById<ConstraintLayout>(R.id.cl_golf_range).setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                GolfRangeDetailActivity.startActivity(this, res.range.id)
            })

        // 导航
        findViewById<ImageView>(R.id.iv_address)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The dialog is built with the order from the first tap's bind and kept; later
                // binds reuse that same instance.
                if (mNavigationTipsDialog == null) {
                    mNavigationTipsDialog = XPopup.Builder(this)
                        .asCustom(
                            NavigationTipsDialog(
                                this,
                                GolfRangeOrderDetailActivitySetOrderDetailDataNavigationClosure(this, res)
                            )
                        )
                }
                mNavigationTipsDialog?.show()
            })

        // 操作按钮显示隐藏
        val isViewRefund = StringConversionUtils.parseBoolean(res.operations.view_refund)
        val isRefund = StringConversionUtils.parseBoolean(res.operations.refund)
        findViewById<RoundTextView>(R.id.tv_pay).show(res.operations.pay)
        findViewById<RoundTextView>(R.id.tv_cancel_order).show(res.operations.cancel)
        // View-refund takes precedence: apply-refund shows only when view_refund is false and
        // refund is true, so at most one of the two refund buttons is visible.
        findViewById<RoundTextView>(R.id.tv_apply_refund).show(!isViewRefund && isRefund)
        findViewById<RoundTextView>(R.id.tv_view_refund).show(isViewRefund)
        findViewById<RoundTextView>(R.id.tv_apply_refund).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            GolfRangeApplyRefundActivity.startActivity(
                this,
                mOrderNo
            )
        })
        findViewById<RoundTextView>(R.id.tv_view_refund).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            GolfRangeRefundListActivity.startActivity(
                this,
                mOrderNo
            )
        })

        // Only the first notice is shown, and only for states other than waiting for payment or
        // confirmation; otherwise the text view keeps whatever it held before.
        if (ListUtils.isNotEmpty(res.notice) && (res.state != STATE_WAITING_PAY && res.state != STATE_WAITING_CONFIRM)) {
            findViewById<TextView>(R.id.tv_notice).text = res.notice[0]
        }

        setOrderState(res)
    }

    /**
     * Maps the type code that OrderType derives from an order number to a scene string, with "27"
     * for any code not listed.
     */
    fun getScene(orderNo: String): String {

        return when (OrderType.getOrderTypeBy(orderNo)) {
            "03" -> "8"
            "09" -> "16"
            "08" -> "42"
            "11" -> "21"
            else -> "27"    // 其他
        }
    }

    /**
     * Sets the status text and icon and, for unpaid orders, the pay shortcut, the paid amount and
     * the payment countdown.
     */
    private fun setOrderState(res: GolfRangeOrderDetailsResBody) {
        findViewById<TextView>(R.id.tv_state).text = res.state_text
        findViewById<RoundTextView>(R.id.tv_to_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            findViewById<RoundTextView>(R.id.tv_pay).performClick()
        })

        // The pay shortcut and amount line are shown only while the order waits for payment.
        val isWaitingPay = res.state == STATE_WAITING_PAY

        findViewById<RoundTextView>(R.id.tv_to_pay).show(isWaitingPay)
        findViewById<TextView>(R.id.tv_prepay).show(isWaitingPay)

        findViewById<TextView>(R.id.tv_prepay).text = SpanUtils()
            .append("实付：¥").setFontSize(SizeUtils.dp2px(14f))
            .append(res.prepay).setFontSize(SizeUtils.dp2px(19f)).setBold()
            .create()
        val stateDrawable = when (res.state) {
            STATE_WAITING_PAY -> {
                // 待支付
                if (res.payment_expire_at > 0) {
                    val countDownDuration =
                        res.payment_expire_at * 1000 - System.currentTimeMillis()
                    mCountDownUtil = CountDownUtil(this)
                    mCountDownUtil!!.start(countDownDuration, object : CountDownUtil.CountDownListener{
                        override fun onStart() {}

                        override fun onCount(countDownTime: Long) {
                            // The tick value is multiplied by 1000 because getCountDownText takes
                            // milliseconds; each tick appends the remaining time after the state
                            // text.
                            val countDownText = getCountDownText(countDownTime * 1000)
                            findViewById<TextView>(R.id.tv_state).text =
                                res.state_text + "  " + countDownText
                        }

                        // When the countdown ends, the order is reloaded after 2 s to pick up the
                        // server's new state, and an event tells order lists to refresh.
                        override fun onComplete() {
                            findViewById<RoundTextView>(R.id.tv_pay)
                                .postDelayed({ getOrderDetail() }, 2000)
                            postEvent("event_refresh_order_list", "08")
                        }

                    })
                }
                R.mipmap.ic_order_state_waiting_pay
            }
            STATE_PAID,
            STATE_CANCEL,
            STATE_CLOSED,
            STATE_COMPLETED,
            STATE_REFUND_COMPLETED -> {
                // 已支付、已取消、已关闭、已完成、退款完成
                R.mipmap.ic_order_state_cancel
            }
            else -> {
                // Unknown states get resource id 0, which clears the left icon of the status text.
                0
            }
        }
        findViewById<TextView>(R.id.tv_state)
            .setCompoundDrawablesWithIntrinsicBounds(stateDrawable, 0, 0, 0)
    }

    /**
     * Formats remaining time as HH:MM:SS, or MM:SS when under an hour; whole days are dropped by
     * the first modulo. E.g. 3,723,000 ms gives "01:02:03", and 125,000 ms gives "02:05".
     */
    private fun getCountDownText(millisUntilFinished: Long): String {
        val strBuilder = StringBuilder()
        val day = millisUntilFinished % (24 * 60 * 60 * 1000)
        val hour = day / (60 * 60 * 1000)
        val minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
        val second = millisUntilFinished % (60 * 1000) / 1000

        // 两位数字格式
        val decimalFormat = DecimalFormat("00")

        if (hour > 0) {
            strBuilder.append(decimalFormat.format(hour))
            strBuilder.append(":")
        }
        strBuilder.append(decimalFormat.format(minute)).append(":").append(decimalFormat.format(second))
        return strBuilder.toString()
    }

    private fun cancelOrder() {
        // Cancel goes through the payment request path; its result is handled by the callback
        // object given this activity.
        sendHttpPayRequest(api.golfRangeOrderCancel(mOrderNo), GolfRangeOrderDetailActivityCancelOrderClosure(this))
    }

}
