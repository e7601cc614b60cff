/*
 * Shows one space booking order, fetched by its order number. The number comes from the launch
 * intent and is reloaded on every resume, on pull-to-refresh and on retry, and each successful
 * load is stored in mOrderDetail. setUpView then fills the status header, space card, price
 * breakdown, action buttons and bill list from that detail. A payment countdown is started only
 * while the order awaits payment; it is cancelled before each re-render and finished in onStop.
 * Shared views such as the state description text can be overwritten in sequence: first the raw
 * state, then timeout text, then pending-bill text.
 */
package com.sysatix.feature.space

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.isEmpty
import com.sysatix.core.extension.isNotEmpty
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadRoundImage
import com.sysatix.core.extension.show
import com.sysatix.entity.BillBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.SpaceOrderDetail
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.common.RefundProcessActivity
import com.sysatix.feature.common.adapter.BillAdapter
import com.sysatix.feature.common.dialog.InvoiceExpireDialog
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.invoice.InvoiceDetailActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundLinearLayout
import com.sysatix.widget.roundview.RoundTextView

class SpaceOrderDetailActivity : BaseActivity() {
    /**
     * Order number read from the intent extra; an empty value makes onPageRefresh show the failed
     * state without a request.
     */
    private var mOrderId: String = ""
    /**
     * Set while the placeholder layout covers the page; cleared after the first request ends so
     * later refreshes don't touch it.
     */
    private var mSkeleton: ViewSkeletonScreen? = null
    /**
     * Payment countdown, replaced on each setCountDown call and cancelled at the start of every
     * setUpView.
     */
    private var mCountDownUtil: CountDownUtil? = null
    /**
     * Navigation prompt built lazily on the first tap of the navigate icon, then reused on every
     * later tap.
     */
    private var mNavigationTipsDialog: BasePopupView? = null
    /**
     * Latest successful detail; the customer service button and setBillsData read it instead of
     * taking a parameter.
     */
    private var mOrderDetail:SpaceOrderDetail? = null

    companion object {
        private const val EXTRA_ORDER_NO = "order_no"
        /**
         * Intended way to open this screen: initIntentData requires the order number extra that
         * this helper puts in.
         */
        fun startActivity(context: Context, orderId: String) {
            context.startActivity(Intent(context, SpaceOrderDetailActivity::class.java).putExtra(EXTRA_ORDER_NO, orderId))
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_space_order_detail
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The non-null assertion throws if the activity is launched without the order number
        // extra.
        mOrderId = intent.getStringExtra(EXTRA_ORDER_NO)!!
    }

    override fun getBaseTitle(): Int {
        return R.string.activity_order_detail
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    /**
     * Stops the countdown when the screen leaves view; onResume reloads the order and setUpView
     * may start a fresh one.
     */
    override fun onStop() {
        super.onStop()
        mCountDownUtil?.finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.c_white).init()
    }

    /**
     * Wires the static views once: retry, refresh, back, service and copy buttons, and the
     * skeleton shown until the first response.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Turns off fitsSystemWindows on the root content child so the layout can draw under the
        // transparent status bar set in initImmersionBar.
        window.decorView.findViewById<View>(android.R.id.content).let {
            val mChildView = (it as ViewGroup).getChildAt(0)
            mChildView?.fitsSystemWindows = false
        }

        // Retry from the failed state shows loading again and reruns the same request path as
        // pull-to-refresh.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener {
            findViewById<EmptyLayout>(R.id.empty_layout).showLoading()
            onPageRefresh()
        }

        mSkeleton = Skeleton.bind(findViewById<FrameLayout>(R.id.sk_container))
                .load(R.layout.activity_space_order_detail_sk)
                .shimmer(false)
                .show()

        // Pull-to-refresh is enabled and load-more is disabled, since the page shows a single
        // order.
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableRefresh(true)
                .setEnableLoadMore(false).setOnRefreshListener {
                    onPageRefresh()
                }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            // Service parameters are built only when the loaded order has a space; before a load
            // succeeds, or without a space, null is passed.
            CustomerServiceManager.showServiceDialog(this, null, null, mOrderDetail?.run { space?.let { s -> ServiceUrlBean.buildParam("4", s.id, s.name, order_no, state_text, ServiceUrlBean.buildPlayTime(date, time)) } })
        }

        findViewById<RoundTextView>(R.id.rtv_copy).setOnClickListener {
            // Copies the order number as currently shown in the item row, so it reflects the last
            // rendered detail.
            ClipboardUtils.copyText(findViewById<ItemInfoView>(R.id.item_order_num).getItemInfo(), "订单编号已复制")
        }
    }

    /**
     * Reloads on every resume, so returning from payment, refund or cancel screens shows the
     * updated order.
     */
    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    /**
     * Only replaces mOrderId; the reload for the new order comes from onResume, which Android
     * calls after onNewIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initIntentData(intent)
    }

    /**
     * Requests the detail for mOrderId; success renders, failure shows the retry layout and hides
     * the content, and both paths end in onAfter.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()

        if (!TextUtils.isEmpty(mOrderId)) {
            // The callback updates mOrderDetail before setUpView, because setBillsData reads that
            // field rather than the argument.
            sendHttpRequest(api.getSpaceOrderDetailById(mOrderId), object : AbstractRequestCallback<SpaceOrderDetail>() {
                override fun onSuccess(result: SpaceOrderDetail?, msgCode: String?) {
                    mOrderDetail = result
                    // Assumes a successful response always carries a body; a null result throws
                    // here.
                    setUpView(result!!)
                    findViewById<LinearLayout>(R.id.ll_main).show(true)
                }

                // Runs after success or error, so the skeleton goes away and the refresh spinner
                // stops either way.
                override fun onAfter() {
                    super.onAfter()
                    mSkeleton?.hide()
                    mSkeleton = null
                    findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh(true)
                }

                override fun onError(ex: Throwable?) {
                    super.onError(ex)
                    findViewById<EmptyLayout>(R.id.empty_layout).setFailed()
                    findViewById<LinearLayout>(R.id.ll_main).show(false)
                }
            })
        } else {
            findViewById<EmptyLayout>(R.id.empty_layout).setFailed()
            findViewById<LinearLayout>(R.id.ll_main).show(false)
        }
    }

  //启动倒计时
  private fun setCountDown(item:SpaceOrderDetail?,gapMillis: Long){
      // A new timer is created each time; the previous one is cancelled beforehand in setUpView.
      mCountDownUtil = CountDownUtil(this)
      // Hands the order and this activity to the countdown closure; item must be non-null or the
      // assertion throws.
      mCountDownUtil!!.start(gapMillis, SpaceOrderDetailActivitySetCountDownClosure(item!!, this))
  }

  @SuppressLint("SetTextI18n")
  private fun setUpView(t:SpaceOrderDetail?) {
      t?.let {
          //关闭倒计时
          mCountDownUtil?.cancel()

          findViewById<RoundTextView>(R.id.rtv_is_member).show(it.is_membership.isTrue())
          findViewById<RoundTextView>(R.id.rtv_copy).show(it.order_no.isNotEmpty())
          // Both payment hints start hidden on every render, and only the matching state branch
          // below shows one again.
          findViewById<TextView>(R.id.tv_reception_pay_amt).show(false)
          findViewById<LinearLayout>(R.id.ll_to_pay_amt).show(false)


          findViewById<TextView>(R.id.tv_order_state_desc).text = it.state_descr
          findViewById<TextView>(R.id.tv_order_state).text = it.state_text

          // Compares the state and pay-way labels with literal texts. With total_price 300 and
          // pay_cost 100, the front-desk line reads ¥200; it stays hidden when nothing remains to
          // pay.
          if (it.state_text == "待打球" && it.pay_way_text != "全款预付") {//部分预付有前台应付
              findViewById<TextView>(R.id.tv_reception_pay_amt).show(it.total_price - it.pay_cost > 0)
              findViewById<TextView>(R.id.tv_reception_pay_amt).text = "球会前台付款：¥${it.total_price - it.pay_cost}"
          } else if (it.state_text == "待付款") {
              //待付款剩余金额
              findViewById<LinearLayout>(R.id.ll_to_pay_amt).show(true)
              findViewById<TextView>(R.id.tv_to_pay_amt).text = "¥${it.payment_amount}"

              try {
                  // payment_expire_at is taken as seconds and converted to milliseconds; a
                  // non-numeric value throws and is swallowed by the empty catch, leaving no
                  // countdown and no timeout text.
                  val endMs = it.payment_expire_at.toLong() * 1000
                  // Example: an expiry 90 seconds from now gives a gap of 90000 ms and starts the
                  // countdown; a past expiry gives zero or less and shows the timeout message.
                  val gapMillis = endMs - System.currentTimeMillis()
                  if (gapMillis > 0) {
                      //显示支付剩余时间
                      setCountDown(it,gapMillis)
                  } else {
                      findViewById<TextView>(R.id.tv_order_state_desc).text = "支付超时，请联系客服"
                  }
              } catch (e: Exception) {
              }
          }

          // The contact phone is shown masked through privacyPhone.
          findViewById<ItemInfoView>(R.id.iiv_user_tel).setInfo(privacyPhone(it.contact_tel))

          // Paying the remaining balance opens the common pay screen for this order's number.
          findViewById<LinearLayout>(R.id.ll_to_pay_amt).setOnClickListener {
              //支付余额
              CommonPayActivity.startActivity(this@SpaceOrderDetailActivity, mOrderId)
          }
          //场地信息
          it.space?.let { space ->
              findViewById<ImageView>(R.id.iv_open_space).setOnClickListener { _ ->
                  //跳转到场地详情
                  SpaceDetailActivity.startActivity(mContext, null, it.space!!.id)
              }
              findViewById<TextView>(R.id.tv_space_name).text = space.name
              if (space.logo.isNotEmpty()) {
                  findViewById<ImageView>(R.id.iv_space_logo).loadRoundImage(space.logo, getDp(4))
              }
              findViewById<ItemInfoView>(R.id.item_remark).setInfo(space.booking_rule)
              findViewById<ItemInfoView>(R.id.iiv_addr).setInfo(space.address)
              findViewById<ItemInfoView>(R.id.iiv_tel).setInfo(space.tel)
              findViewById<ItemInfoView>(R.id.iiv_tel).setOnClickListener { _ ->
                  Tools.callTel(this, it.space!!.tel)
              }
              // Navigation is hidden for overseas spaces, judged by parsing is_overseas as a
              // boolean.
              findViewById<ImageView>(R.id.iv_nav_to_space).setVisibility(if (StringConversionUtils.parseBoolean(space.is_overseas)) View.GONE else View.VISIBLE)
              findViewById<ImageView>(R.id.iv_nav_to_space).setOnClickListener { _ ->
                  if (mNavigationTipsDialog == null) {
                      // The closure gets this activity and the detail current when the dialog is
                      // first built; because the dialog is reused, later renders don't rebuild it.
                      mNavigationTipsDialog = XPopup.Builder(this).asCustom(NavigationTipsDialog(this, SpaceOrderDetailActivitySetUpViewNavigationClosure(this, it)))
                  }
                  mNavigationTipsDialog?.show()
              }
          }
          // 基础信息
          findViewById<ItemInfoView>(R.id.item_order_num).setInfo(it.order_no)
          findViewById<ItemInfoView>(R.id.item_order_play_time).setInfo("${it.date} ${it.time}")
          findViewById<ItemInfoView>(R.id.item_player_num).setInfo("${it.person_num}人")
          // A group price multiplies the unit price. For example, price_group_size 4 with
          // unit_price 50 shows a 4-person group price of ¥200; size 1 or less shows the plain
          // unit price.
          if (it.price_group_size > 1) {
              findViewById<ItemInfoView>(R.id.item_unit_price).setName("${it.price_group_size}人组价")
              findViewById<ItemInfoView>(R.id.item_unit_price).setInfo("¥${it.unit_price * it.price_group_size}")
          } else {
              findViewById<ItemInfoView>(R.id.item_unit_price).setName("订单单价")
              findViewById<ItemInfoView>(R.id.item_unit_price).setInfo("¥${it.unit_price}")
          }
          val span: SpanUtils = SpanUtils()
          // Shown total is total_price minus voucher_price. For example, 300 and 50 give ¥250
          // followed by an orange note of ¥50 saved; without a voucher only the dark amount
          // appears.
          span.append("¥${it.total_price - it.voucher_price}").setForegroundColor(ContextCompat.getColor(mContext, R.color.c_dark))
          if (it.voucher_price > 0) {
              span.append("（已优惠¥${it.voucher_price}）").setForegroundColor(ContextCompat.getColor(mContext, R.color.c_orange))
          }
          findViewById<ItemInfoView>(R.id.item_total_price).setInfo(span.create())
          // With no positive total, both the total row and the expandable detail panel are hidden.
          findViewById<RelativeLayout>(R.id.rl_total_price).show(it.total_price > 0)
          if (it.total_price <= 0) {
              findViewById<RoundLinearLayout>(R.id.rll_price_detail).visibility = View.GONE
          }
          if (it.unit_price == 0) {
              findViewById<ItemInfoView>(R.id.item_unit_price).visibility = View.GONE
          }
          if (it.payment_amount == "0") {
              findViewById<ItemInfoView>(R.id.item_payment_method).visibility = View.GONE
          }
          // The final visibility of the payment method row comes from the next line, which shows
          // it whenever payment_method is non-empty.
          findViewById<ItemInfoView>(R.id.item_payment_method).setInfo(it.payment_method)
          findViewById<ItemInfoView>(R.id.item_payment_method).show(!TextUtils.isEmpty(it.payment_method))

          findViewById<ItemInfoView>(R.id.iiv_prepay_amt).setInfo("¥${it.pay_cost}")
          findViewById<ItemInfoView>(R.id.iiv_prepay_amt).show(it.pay_cost > 0)
          // Offline amount equals total minus prepaid. It is shown only for the partial-prepay pay
          // way literal and when positive, for example 300 minus 100 gives ¥200.
          val offlineVal = it.total_price - it.pay_cost
          findViewById<ItemInfoView>(R.id.item_offline_price).setInfo("¥${offlineVal}")
          findViewById<ItemInfoView>(R.id.item_offline_price).show(it.pay_way_text == "部分预付" && offlineVal > 0)


          // Inside this listener, `it` is the clicked row, not the order detail. Its tag records
          // the panel state: null or 1 expands the panel and flips the arrow up, 2 collapses it.
          // The tag stays on the view across refreshes.
          findViewById<RelativeLayout>(R.id.rl_total_price).setOnClickListener {
              if (it.tag == null || it.tag == 1) {
                  findViewById<RoundLinearLayout>(R.id.rll_price_detail).show(true)
                  findViewById<ImageView>(R.id.iv_arrow_total_price).setImageResource(R.mipmap.ic_arrow_up_grey2)
                  it.tag = 2
              } else {
                  findViewById<RoundLinearLayout>(R.id.rll_price_detail).show(false)
                  findViewById<ImageView>(R.id.iv_arrow_total_price).setImageResource(R.mipmap.ic_arrow_down_grey2)
                  it.tag = 1
              }
          }

          findViewById<ItemInfoView>(R.id.item_voucher_cut).setInfo("-¥${it.voucher_price}")
          findViewById<ItemInfoView>(R.id.item_voucher_cut).show(it.voucher_price > 0)

          //处理优惠券详细信息
          it.voucher_price_arr?.let { priceArray ->
              if (priceArray.isNotEmpty()){
                  val sb = StringBuilder()
                  for (i in priceArray.indices) {
                      // Each entry adds "count 张 price 元" plus a full-width comma separator. For
                      // example, two 10-yuan and one 5-yuan voucher give 2张10元，1张5元，
                      sb.append("${priceArray[i].count}张${priceArray[i].price}元，")
                  }
                  // Drops the final character, which is the trailing separator added by the loop.
                  val sbFmt: String = sb.substring(0, sb.length - 1)
                  findViewById<ItemInfoView>(R.id.iiv_voucher_detail).setInfo(sbFmt)
                  findViewById<ItemInfoView>(R.id.iiv_voucher_detail).setVisibility(View.VISIBLE)
              }else{
                  findViewById<ItemInfoView>(R.id.iiv_voucher_detail).setVisibility(View.GONE)
              }
          }


          findViewById<ItemInfoView>(R.id.item_together_name).setInfo(it.merge_group_name)
          findViewById<ItemInfoView>(R.id.item_together_name).show(it.merge_group_name.isNotEmpty())
          findViewById<ItemInfoView>(R.id.item_player_name).setInfo(it.person_name)
          findViewById<ItemInfoView>(R.id.item_order_pay_way).setInfo(it.pay_way_text)
          findViewById<ItemInfoView>(R.id.item_fee_include).setInfo(it.include)
          findViewById<ItemInfoView>(R.id.item_create_at).setInfo(it.created_at)

          //初始化操作
          setIAction(it)

          if (ListUtils.isEmpty(it.notice)) {
              findViewById<TextView>(R.id.tv_notice).visibility = View.GONE
          } else {
              findViewById<TextView>(R.id.tv_notice).visibility = View.VISIBLE
              // Only the first notice entry is shown, with a prefix; the non-null assertion relies
              // on ListUtils.isEmpty treating null as empty.
              findViewById<TextView>(R.id.tv_notice).text = "注：${it.notice!![0]}"
          }

          // Clears any loading state left by a retry tap now that content is rendered.
          findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()

          // Runs last so a pending bill can replace the state description text set earlier in this
          // method.
          setBillsData()
      }
  }

    /**
     * Masks the middle of a phone number and keeps the first three characters. An 11-digit
     * 13812345678 becomes 138****5678, a 7-digit 1234567 becomes 123**67, and a 6-digit 123456
     * becomes 123***6. An empty input returns an empty string.
     */
    private fun privacyPhone(phone: String): String {
        var fmt = ""
        if (phone.isEmpty()) {
            return fmt
        }
        var headPrt = phone.substring(0, 3)
        when (phone.length) {
            7 -> {
                fmt = headPrt + "**" + phone.substring(5)
            }
            else -> if (phone.length < 7) {
                fmt = headPrt + "***" + phone.substring(phone.length - 1)
            } else {
                fmt = headPrt + "****" + phone.substring(7)
            }
        }
        return fmt
    }

    /**
     * Fills the bill list from mOrderDetail rather than a parameter, so it must run after that
     * field is set.
     */
    private fun setBillsData() {
        mOrderDetail?.let {
            val bills = it.bills
            findViewById<RoundLinearLayout>(R.id.ll_bills).show(ListUtils.isNotEmpty(bills))
            var hasPending = false

            if (ListUtils.isNotEmpty(bills)) {
                bills!!.forEach { bill -> 
                    bill.expireMinutes = TimeUtils.getExpireMinusCell(bill.expire_at)
                }

                // A bill with state "1" counts as pending; one is enough to set the flag.
                bills.forEach { bill -> 
                    if ("1" == bill.state){
                        hasPending = true
                    }
                }

                // Replaces the state description with a pay-the-extra-bill prompt, except when the
                // order state is "2".
                if (hasPending && it.state != "2"){
                    findViewById<TextView>(R.id.tv_order_state_desc).text = "您有待支付的附加账单，请及时支付"
                }

                findViewById<RecyclerView>(R.id.rv_bill).adapter = BillAdapter(bills, object : BillAdapter.BillInterface {
                    override fun pay(orderId: String) {
                        CommonPayActivity.startActivity(this@SpaceOrderDetailActivity, orderId)
                    }

                    override fun viewRefund(orderId: String, title: String) {
                        RefundProcessActivity.startActivity(this@SpaceOrderDetailActivity, orderId, title)
                    }

                    override fun callService(item: BillBean) {
                        item.run {
                            // Service parameters for a bill combine its number, amount and state
                            // label with this screen's order number.
                            CustomerServiceManager.showServiceDialog(this@SpaceOrderDetailActivity, null, null, ServiceUrlBean.buildParam("6", bill_no, amount, state_text, mOrderId))
                        }
                    }

                })
            }
        }
    }

    /**
     * Sets the cancel-slot button, the track button, the pay button and the invoice button from
     * the operations flags and invoice status.
     */
    private fun setIAction(orderDetail: SpaceOrderDetail) {
        //初始化Action图标
        orderDetail.operations?.let {

            // The cancel slot takes the first case that applies: refund allowed opens the refund
            // application, else is_refunded "T" opens the refund progress, else the cancel flag
            // opens the cancel confirmation, else the slot is hidden. With no operations block the
            // slot is left untouched.
            it.refund.isTrue().let { refund ->
                if (refund) {
                    //申请退款
                    findViewById<RoundTextView>(R.id.tv_op_cancel).visibility = View.VISIBLE
                    findViewById<RoundTextView>(R.id.tv_op_cancel).text = getString(R.string.apply_refund)
                    findViewById<RoundTextView>(R.id.tv_op_cancel).setOnClickListener {
                        // Uses the space name as the refund screen title; this assumes the detail
                        // includes a space.
                        ApplyRefundOrderActivity.startActivity(this, mOrderId, orderDetail.space!!.name)
                    }
                } else {
                   if( orderDetail.is_refunded== "T"){
                       //查看退款
                       findViewById<RoundTextView>(R.id.tv_op_cancel).visibility = View.VISIBLE
                       findViewById<RoundTextView>(R.id.tv_op_cancel).text = getString(R.string.view_refund)
                       findViewById<RoundTextView>(R.id.tv_op_cancel).setOnClickListener {
                           RefundProcessActivity.startActivity(this, mOrderId, orderDetail.space!!.name)
                       }
                   }else{
                       //取消订单
                       it.cancel.isTrue().let { cancel ->
                           if (cancel) {
                               //取消订单
                               findViewById<RoundTextView>(R.id.tv_op_cancel).visibility = View.VISIBLE
                               findViewById<RoundTextView>(R.id.tv_op_cancel).text = getString(R.string.cancel_order)
                               // checkPermitted with true always shows the button; the tap goes
                               // through the confirmation in cancel.
                               checkPermitted(true, findViewById<RoundTextView>(R.id.tv_op_cancel)){
                                   cancel(orderDetail.order_no)
                               }

                           } else {
                               findViewById<RoundTextView>(R.id.tv_op_cancel).visibility = View.GONE
                           }
                       }
                   }
                }
            }
        }


        // Order tracking is always available, so it is shown and wired unconditionally.
        checkPermitted(true, findViewById<RoundTextView>(R.id.tv_op_track)){
            OrderTrackActivity.startActivity(this, orderDetail.order_no)
        }

        // A missing operations block or pay flag is treated as not payable.
        (orderDetail.operations?.pay?.isTrue() == true).let { canPay ->
            checkPermitted(canPay, findViewById<RoundTextView>(R.id.tv_op_pay)){
                CommonPayActivity.startActivity(this, mOrderId)
            }
        }

        //开发票
        findViewById<RoundTextView>(R.id.tv_invoice).text = "申请开票"


        //0 不可给或不可开;1 可开;2 即将过期;3 已经开过发票
        when(orderDetail.invoice_permitted?.status) {
            1 -> {
                //一些改变背景的操作
                var bg  = RoundButtonDrawable()
                bg.setStroke(0.5f.getDp().toInt(), mContext.getCompatColor(R.color.border_default))
                findViewById<RoundTextView>(R.id.tv_invoice).background = bg
                findViewById<RoundTextView>(R.id.tv_invoice).setTextColor(mContext.getCompatColor(R.color.c_light_dark))
                findViewById<RoundTextView>(R.id.tv_invoice).setOnClickListener {
                    InvoiceApplyActivity.startActivity(mContext, mOrderId)
                }
            }
            // Status 2 uses a filled grey look and shows the expiry notice dialog instead of
            // opening the application.
            2 -> {
                var bg  = RoundButtonDrawable()
                bg.setBgData(ColorStateList.valueOf(mContext.getCompatColor(R.color.c_stroke)))
                findViewById<RoundTextView>(R.id.tv_invoice).setTextColor(mContext.getCompatColor(R.color.c_grey))
                findViewById<RoundTextView>(R.id.tv_invoice).background = bg
                findViewById<RoundTextView>(R.id.tv_invoice).setOnClickListener {
                    XPopup.Builder(mContext).asCustom(InvoiceExpireDialog(mContext, orderDetail.invoice_permitted!!.notice, SpaceOrderDetailActivitySetIActionCallServiceClosure(this))).show()
                }
            }
            // Status 3 uses the outlined look, relabels the button and opens the existing invoice.
            3 -> {
                var bg  = RoundButtonDrawable()
                bg.setStroke(0.5f.getDp().toInt(), mContext.getCompatColor(R.color.border_default))
                findViewById<RoundTextView>(R.id.tv_invoice).background = bg
                findViewById<RoundTextView>(R.id.tv_invoice).text = "查看发票"
                findViewById<RoundTextView>(R.id.tv_invoice).setOnClickListener {
                    InvoiceDetailActivity.startActivity(mContext, mOrderId)
                }
            }
        }
        // Status 0 or a missing status hides the invoice button.
        findViewById<RoundTextView>(R.id.tv_invoice).show((orderDetail.invoice_permitted?.status ?: 0) > 0)

    }

    /**
     * Asks for confirmation first; the cancel request is sent only on submit, and dismissing does
     * nothing.
     */
    fun cancel(orderId:String){
        DialogUtil.showCommitDialog(mContext, getString(R.string.text_sweet_warn), getString(R.string.text_commit_cancel_order),
                getString(R.string.cancel), getString(R.string.determine), object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                // OrderHelper.cancel may return null, in which case no request is registered.
                OrderHelper.cancel(this@SpaceOrderDetailActivity, orderId, SpaceOrderDetailActivityCancelOnSubmitClickCancelledClosure(this@SpaceOrderDetailActivity))?.let { addRequest(it) }
            }

            override fun onCancelClick() {
            }
        })
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun autoRefresh(): Boolean {
        return false
    }

    /**
     * One place for show-and-wire or hide-and-unwire, so a hidden button never keeps a stale
     * listener. The returned flag is not used by the callers here.
     */
    private fun checkPermitted(permitted: Boolean, view: View, listener: View.OnClickListener): Boolean {
        if (permitted) {
            view.visibility = View.VISIBLE
            view.setOnClickListener(listener)
        } else {
            view.visibility = View.GONE
            view.setOnClickListener(null)
        }

        return permitted
    }
}
