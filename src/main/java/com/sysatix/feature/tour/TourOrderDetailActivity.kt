/*
 * The order number arrives as an intent extra read in initIntentData, and every load goes through
 * onPageRefresh. onPageRefresh fetches the order detail and, on success, hands it to setUpView.
 * setUpView fills the text rows and the package, other-cost and bill lists, then setActions uses
 * the detail's permittion data to decide which bottom buttons show and what they do. Cancelling
 * goes through a confirm dialog and OrderHelper, whose success listener refreshes this page again.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.databinding.ActivityTourOrderDetailBinding
import com.sysatix.entity.TourOrderDetail
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.common.RefundProcessActivity
import com.sysatix.feature.golfrange.adapter.TourBillAdapter
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.tour.adapter.TourOrderOtherPriceAdapter
import com.sysatix.feature.tour.adapter.TourOrderPackAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.StringConversionUtils

/**
 * 旅游订单详情: state, packages, other costs, bills and amounts of a tour order, with the actions
 * the server permits (pay, cancel, refund, invoice) and the order's tracking. It reloads whenever
 * it is shown, when pulled, and when another page asks it to refresh (after a refund request).
 */
class TourOrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTourOrderDetailBinding
    /**
     * Stays "" when the extra is missing, and that empty number is then sent in every detail
     * request.
     */
    private var mOrderNo = ""

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_tour_order_detail

    // The page draws its own title bar.
    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun pageRefreshEnable(): Boolean = true

    /**
     * Automatic loading is off because onResume also runs on first show and already calls
     * onPageRefresh.
     */
    override fun autoRefresh(): Boolean = false

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        binding = ActivityTourOrderDetailBinding.bind(mBaseContent.getChildAt(0))
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setOnRefreshListener { onPageRefresh() }
        binding.tvService.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            TourOrderDetailActivitySetUpViewCallServiceClosure(this).invoke()
        })
        // Hidden at start; setUpView does not change it.
        binding.llExpand.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        sendHttpRequest(api.getTourOrderDetail(mOrderNo), object : AbstractRequestCallback<TourOrderDetail>() {
            override fun onSuccess(res: TourOrderDetail?, msg: String?) {
                // The pull indicator is stopped on both paths. A null body leaves the previous
                // content shown.
                binding.srlRefresh.finishRefresh()
                res?.let { setUpView(it) }
            }

            override fun onError(error: Throwable?) {
                // false marks the pull refresh as failed; the page keeps whatever it showed
                // before.
                binding.srlRefresh.finishRefresh(false)
            }
        })
    }

    private fun setUpView(detail: TourOrderDetail) {
        val order = detail.order
        binding.tvTitle.text = order.title
        binding.tvOrderState.text = order.state_text
        binding.tvNotice.text = detail.notice
        // TextUtils.isEmpty treats null and "" alike, so either one hides the notice.
        binding.tvNotice.show(!TextUtils.isEmpty(detail.notice))
        binding.tvOrderPrice.text = order.total_price

        binding.itemOrderNo.setInfoWithNullCheck(order.order_no)
        binding.itemCreateAt.setInfoWithNullCheck(order.created_at)
        binding.itemExcursionDate.setInfoWithNullCheck(order.excursion_date)
        binding.itemContactName.setInfoWithNullCheck(order.contact_name)
        binding.itemContactTel.setInfoWithNullCheck(order.contact_tel)
        // The booker row shows only for orders booked on someone else's behalf.
        binding.itemIsBuyTicket.show(order.is_buy_ticket == 1)
        // The name is set even when the row is hidden, so it is ready if a later refresh shows the
        // row.
        binding.itemIsBuyTicket.setInfoWithNullCheck(order.buy_ticket_name)
        binding.itemRemark.setInfoWithNullCheck(order.remark)
        binding.itemOrderTotalPrice.setInfoWithNullCheck(order.total_price)
        binding.itemPaymentAmount.setInfoWithNullCheck(order.payment_amount)
        binding.itemReceivedPrice.setInfoWithNullCheck(order.received_price)
        binding.itemDiscountedPrice.setInfoWithNullCheck(order.total_preferential_price)
        binding.itemVoucherPrice.setInfoWithNullCheck(order.voucher_price)
        binding.itemReducePrice.setInfoWithNullCheck(order.reduce_price)
        binding.itemRefundPrice.setInfoWithNullCheck(order.refund_amount)

        binding.rvPackage.adapter = TourOrderPackAdapter(detail.items.pack)
        // Each list's container is hidden when that list is empty, e.g. no packs hides
        // llPackContainer.
        binding.llPackContainer.show(detail.items.pack.isNotEmpty())
        // Each entry of others holds its own data list, and these are flattened into one list. For
        // example, groups with 2 and 1 entries give 3 rows in a single adapter.
        val others = detail.items.others.flatMap { it.data }
        binding.rvOther.adapter = TourOrderOtherPriceAdapter(others)
        binding.llOtherContainer.show(others.isNotEmpty())
        binding.rvBill.adapter = TourBillAdapter(detail.bills)
        binding.llBills.show(detail.bills.isNotEmpty())

        setActions(detail)
    }

    /**
     * Runs on every refresh, so buttons follow the latest permissions; pay, cancel and refund
     * flags are strings read through parseBoolean.
     */
    private fun setActions(detail: TourOrderDetail) {
        val order = detail.order
        val permit = detail.permittion
        setAction(binding.tvOrderPay, StringConversionUtils.parseBoolean(permit.pay_permitted)) {
            CommonPayActivity.startActivity(this, order.order_no)
        }
        setAction(binding.tvOrderCancel, StringConversionUtils.parseBoolean(permit.cancel_permitted)) {
            cancel(order.order_no)
        }
        // Tracking is always available.
        setAction(binding.tvOrderTrack, true) {
            OrderTrackActivity.startActivity(this, order.order_no)
        }
        // A refund can be asked for, or, once asked, followed.
        when {
            // allow_refund is checked first, so if both flags are true the apply button wins.
            StringConversionUtils.parseBoolean(permit.refund_data.allow_refund) -> setAction(binding.tvOrderRefund, true) {
                ApplyRefundOrderActivity.startActivity(this, order.order_no, order.title)
            }.also { binding.tvOrderRefund.text = getString(R.string.apply_refund) }
            StringConversionUtils.parseBoolean(permit.refund_data.is_refunded) -> setAction(binding.tvOrderRefund, true) {
                RefundProcessActivity.startActivity(this, order.order_no, order.title)
            }.also { binding.tvOrderRefund.text = getString(R.string.view_refund) }
            else -> setAction(binding.tvOrderRefund, false, null)
        }
        // Invoice permission is read from a numeric status, shown only when it equals 1.
        setAction(binding.tvInvoice, permit.invoice_permitted.status == 1) {
            InvoiceApplyActivity.startActivity(this, order.order_no)
        }
        // The commit button is always hidden on this page and given no click action.
        setAction(binding.tvOrderCommit, false, null)
    }

    /**
     * Clears the listener whenever the action is not permitted. After a refresh removes a
     * permission, a hidden button can then no longer run the action left over from an earlier
     * load.
     */
    private fun setAction(view: View, permitted: Boolean, listener: View.OnClickListener?) {
        view.show(permitted)
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener(if (permitted) listener else null))
    }

    private fun cancel(orderNo: String) {
        // OrderHelper.cancel may return null; only a returned request is handed to addRequest.
        DialogUtil.showCommitDialog(mContext, getString(R.string.text_commit_cancel_order), object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                OrderHelper.cancel(this@TourOrderDetailActivity, orderNo,
                    TourOrderDetailActivityCancelOnSubmitClickCancelledClosure(this@TourOrderDetailActivity))?.let { addRequest(it) }
            }

            override fun onCancelClick() {}
        })
    }

    companion object {
        private const val EXTRA_ORDER_NO = "order_no"

        fun startActivity(context: Context, orderNo: String) {
            context.startActivity(Intent(context, TourOrderDetailActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo))
        }
    }
}
