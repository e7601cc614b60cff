/*
 * Shows one bill's details, fetched by the number passed in the launching intent, and lets the
 * user pay it or contact customer service. The number is read in initIntentData, a skeleton
 * placeholder covers the layout, and every onResume goes through onPageRefresh to getBillDetails.
 * A successful reply is kept in mBillDetail for the service menu, written into the views by
 * setBillDetails, and then the placeholder is removed. onNewIntent re-reads the number and
 * reloads, so a reused instance switches to the new bill.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.BillDetailResBody
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.activity_bill_order_detail.*

class BillOrderDetailActivity : BaseActivity() {

    private lateinit var mBillDetail: BillDetailResBody
    // This extra is required: initIntentData asserts it non-null, so starting this screen without
    // BUNDLE_ORDER_NO throws.
    private lateinit var mOrderNo: String
    private lateinit var mViewSkeletonScreen: ViewSkeletonScreen

    companion object {
        private const val BUNDLE_ORDER_NO = "bundle_order_no"

        fun startActivity(context: Context, orderNo: String) {
            val intent = Intent(context, BillOrderDetailActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bill_order_detail

    override fun getBaseTitle(): Int = R.string.title_bill_detail

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The placeholder stays over the content until getBillDetails succeeds, because hide is
        // called only from the success callback.
        mViewSkeletonScreen = Skeleton.bind(sk_container)
                .load(R.layout.activity_order_detail_sk)
                .shimmer(false)
                .show()

        // The number is read from mOrderNo at click time, so after onNewIntent the button pays the
        // new bill. Its visibility is set later in setBillDetails.
        tv_pay.setOnClickListener(DotOnclickListener.getDotOnclickListener { CommonPayActivity.startActivity(this, mOrderNo) })
    }

    override fun pageRefreshEnable(): Boolean = true

    override fun onPageRefresh() {
        super.onPageRefresh()
        getBillDetails()
    }

    private fun getBillDetails() {
        sendHttpRequest(api.billDetails(mOrderNo), object : AbstractRequestCallback<BillDetailResBody>() {
            override fun onSuccess(res: BillDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // mBillDetail is read by the toolbar service menu, so tapping that menu before the
                // first successful load does nothing because the lateinit is unset.
                mBillDetail = res!!
                setBillDetails(res)
                mViewSkeletonScreen.hide()
            }
        })
    }

    private fun setBillDetails(resBody: BillDetailResBody) {
        tv_subject.text = resBody.subject
        tv_associated_order.setOnClickListener(DotOnclickListener.getDotOnclickListener { OrderHelper.enter(this, resBody.order_no) })
        tv_bill_descr.text = resBody.descr
        item_bill_no.setInfo(resBody.bill_no)
        item_state.setInfo(resBody.state_text)
        // States "1" and "5" are shown in orange, and every other state, including an unrecognised
        // one, in grey.
        item_state.setInfoColor(if (resBody.state == "1" || resBody.state == "5") R.color.c_orange else R.color.c_grey)
        item_subject.setName(resBody.subject)
        item_subject.setInfo(SpanUtils()
                .append(PriceFormatHelper.formatNormalPrice(resBody.amount, pre = "¥"))
                .setBold()
                .create()
        )
        item_pay_way.setInfo(resBody.pay_way)
        item_create_at.setInfo(resBody.created_at)

        // The pay button and its tip are shown or hidden together from the server's pay
        // permission. The tip text, which gives the minutes left before expire_at and warns of
        // automatic cancellation, is computed even when hidden.
        val canPay = StringConversionUtils.parseBoolean(resBody.permitted_operations.pay)
        tv_pay_tips.text = "请在${TimeUtils.getExpireMinusCell(resBody.expire_at)}分钟内完成付款，逾期自动取消"
        tv_pay.show(canPay)
        tv_pay_tips.show(canPay)
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this@BillOrderDetailActivity, View.OnClickListener {
            if (!::mBillDetail.isInitialized) return@OnClickListener
            CustomerServiceManager.showServiceDialog(this@BillOrderDetailActivity, null, null,
                    ServiceUrlBean.buildParam(
                            // order type "03" uses service type "6", every other type "20"
                            if (OrderType.getOrderTypeBy(mBillDetail.order_no) == "03") "6" else "20",
                            mBillDetail.bill_no, mBillDetail.amount, mBillDetail.state_text, mBillDetail.order_no))
        })
    }

    // Android calls onResume after this, so onPageRefresh requests the details again as well.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            initIntentData(this)
            getBillDetails()
        }
    }

    // Every return to the foreground reloads the bill, so a payment made on the screen opened by
    // tv_pay is reflected when the user comes back.
    override fun onResume() {
        super.onResume()
        onPageRefresh()
    }

    override fun autoRefresh(): Boolean = false

}
