/*
 * Shows the balance still owed on a tour order and lets the user apply one voucher before paying.
 * The order id arrives through the intent, and initData loads the payment info, fills the price
 * views, then fetches vouchers and preselects the best one that passes the tour check. Each
 * voucher change, whether the default or one returned from the chooser, recomputes mPayAmt as the
 * final payment price minus the capped voucher deduction. Pressing pay either confirms and deducts
 * the voucher on the server first, or goes straight to payment.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.TourFinalPaymentInfo
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.feature.common.dialog.CommonConfirmDialog2
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.CommonVoucherView
import com.sysatix.widget.ItemInfoView

import java.math.BigDecimal

class TourFinalPaymentActivity : BaseActivity() {
    /**
     * Assigned only in the success callback of the info request; every method that reads it
     * assumes that request has already completed.
     */
    private lateinit var mRes: TourFinalPaymentInfo
    private var orderId: String = ""
    /**
     * Assigned only in updateOrderPrice, so it has a value only after a voucher list has been set
     * through updateVoucherData.
     */
    private lateinit var mPayAmt: BigDecimal

    companion object {
        private const val REQUEST_CODE_VOUCHER = 1

        fun startActivity(activity: Activity, orderId: String) {
            val intent = Intent(activity, TourFinalPaymentActivity::class.java)
            // The "order_id" key must match the one read in initIntentData.
            intent.putExtra("order_id", orderId)
            activity.startActivity(intent)
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // toString on the nullable extra turns a missing id into the text "null" rather than an
        // empty string.
        orderId = intent.getStringExtra("order_id").toString()
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        findViewById<CommonVoucherView>(R.id.cvv_voucher).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // mRes is lateinit and only set when the info request succeeds, so a tap before then
            // is ignored.
            if (!::mRes.isInitialized) return@getDotOnclickListener
            // The last argument is the player price minus the deposit and the reduction, the same
            // base that getDefaultVoucher uses. For example, player 500, deposit 100 and reduce 20
            // give 380.
            TourChooseVoucherActivity.startActivityForResult(this, mRes.player_price, findViewById<CommonVoucherView>(R.id.cvv_voucher).getVouchers(), mRes.city_id.toString(),
                true,
                REQUEST_CODE_VOUCHER, mRes.player_price
                    .subtract(StringConversionUtils.parseBigDecimal(mRes.deposit_price))
                    .subtract(StringConversionUtils.parseBigDecimal(mRes.reduce_price)))
        })

        findViewById<Button>(R.id.btn_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Only the first selected voucher's id is sent, and an empty list yields an empty id.
            val voucherId = if (ListUtils.isEmpty(findViewById<CommonVoucherView>(R.id.cvv_voucher).getVouchers())) "" else findViewById<CommonVoucherView>(R.id.cvv_voucher).getVouchers()[0].id
            // The server deduction runs only when a voucher is chosen and the info allows
            // vouchers; otherwise the user goes directly to payment.
            if (voucherId.isNotEmpty() && mRes.canUseVoucher()) {
                CommonConfirmDialog2(this, R.layout.dialog_deduct_final_payment_voucher) {
                    sendHttpRequest(api.deductFinalPaymentVoucher(orderId, voucherId), object : AbstractRequestCallback<ArrayList<String>>(this) {
                        override fun onSuccess(res: ArrayList<String>?, msg: String?) {
                            super.onSuccess(res, msg)
                            // A zero mPayAmt means the voucher covered the whole balance, so the
                            // order detail opens instead of the payment screen.
                            if (mPayAmt > BigDecimal.ZERO) {
                                CommonPayActivity.startActivity(this@TourFinalPaymentActivity, orderId)
                            } else {
                                TourOrderDetailActivity.startActivity(this@TourFinalPaymentActivity, orderId)
                            }
                            // This activity finishes on both branches, so going back does not
                            // return to a balance that has already been deducted.
                            finish()
                        }

                        override fun onBizErr(errorCode: String?, errorMsg: String?) {
                            super.onBizErr(errorCode, errorMsg)
                        }
                    })
                }.show()
            } else {
                CommonPayActivity.startActivity(this, orderId)
                finish()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_final_payment
    override fun getBaseTitle(): Int = R.string.final_payment
    override fun initData() {
        sendHttpRequest(api.getTourFinalPaymentInfo(orderId),
            object : AbstractRequestCallback<TourFinalPaymentInfo>(this) {
                override fun onSuccess(res: TourFinalPaymentInfo?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.let {
                        mRes = it
                        setData(it)
                        // The filtering base for vouchers is the player price less the deposit and
                        // the reduction. For example, 500 − 100 − 20 = 380.
                        getDefaultVoucher(it.player_price
                            .subtract(StringConversionUtils.parseBigDecimal(res.deposit_price))
                            .subtract(StringConversionUtils.parseBigDecimal(res.reduce_price)), res.city_id.toString())
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                }
            })
    }

    private fun setData(res: TourFinalPaymentInfo?) {
        res?.let {
            findViewById<TextView>(R.id.tv_order_amt).text = PriceFormatHelper.formatPrice(it.total_price)
            findViewById<ItemInfoView>(R.id.iiv_deposit).setInfo(PriceFormatHelper.formatPrice(it.total_deposit_price))
            findViewById<TextView>(R.id.tv_deposit_state).text = it.deposit_state_text
            val reducePrice = StringConversionUtils.parseBigDecimal(res.reduce_price)
            // The reduction is added back, so this row shows the balance before the member
            // reduction. For example, final 280 with reduce 20 shows 300.
            findViewById<ItemInfoView>(R.id.iiv_final_payment).setInfo(PriceFormatHelper.formatPrice(StringConversionUtils.parseBigDecimal(it.final_payment_price)
                    .add(reducePrice))
            )
            // The reduce row is only ever shown here, and only for a positive amount; nothing in
            // this class hides it again.
            if (!TextUtils.isEmpty(res.reduce_price) && reducePrice > BigDecimal.ZERO) {
                findViewById<ItemInfoView>(R.id.iiv_reduce).show(true)
                // Every ".00" is stripped before the currency character is appended, so "20.00"
                // becomes "20" while "20.50" stays unchanged.
                findViewById<ItemInfoView>(R.id.iiv_reduce).setInfo(res.reduce_price.replace(".00", "") + "元")
            }
            // This label and the total show the unreduced final payment until updateOrderPrice
            // replaces them.
            findViewById<TextView>(R.id.tv_final_payment_price).text = "应付尾款" + PriceFormatHelper.formatPrice(it.final_payment_price)
            findViewById<TextView>(R.id.tv_total_amt).text = PriceFormatHelper.formatPrice(it.final_payment_price)
        }
    }

    fun getDefaultVoucher(playerPrice: BigDecimal, cityId: String) {
        sendHttpRequest(api.voucherClassified(), object : AbstractRequestCallback<ClassifiedVouchersBody>() {
            override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    if (!ListUtils.isEmpty(it.vouchers)) {
                        val list = ArrayList<CommonVoucherBean>()
                        for (voucherBean in it.vouchers) {
                            // Only vouchers that VoucherUtils accepts for this price base and city
                            // are kept.
                            if (VoucherUtils.isTourVoucherEnable(voucherBean, playerPrice, cityId)) {
                                list.add(voucherBean)
                            }
                        }
                        // The view is reset before a default is chosen. If no voucher qualifies,
                        // it stays empty, updateOrderPrice never runs, and the totals keep the
                        // values from setData.
                        findViewById<CommonVoucherView>(R.id.cvv_voucher).reset()
                        val voucherList = ArrayList<CommonVoucherBean>()
                        if (ListUtils.isNotEmpty(list)) {
                            // Sorting, then bestMatch, decides which voucher lands at index 0.
                            // That single voucher is preselected with a count of 1.
                            list.sort()
                            BaseChooseVoucherActivity.bestMatch(playerPrice, list)
                            list[0].selectedCnt = 1
                            voucherList.add(list[0])
                            updateVoucherData(voucherList)
                        }
                    }
                }
            }
        })
    }

    private fun updateVoucherData(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean = false) {
        findViewById<CommonVoucherView>(R.id.cvv_voucher).setVouchers(vouchers, isUserSelected)
        // Every voucher change flows through here, so the price text always follows the view's
        // current vouchers.
        updateOrderPrice()
    }

    private fun updateOrderPrice() {
        // Final 380 minus a deduction of 50 gives 330. A larger deduction would go negative and is
        // clamped to zero below.
        mPayAmt = StringConversionUtils.parseBigDecimal(mRes.final_payment_price).subtract(getVoucherActualDeductionAmount())
        if (mPayAmt < BigDecimal.ZERO) {
            mPayAmt = BigDecimal.ZERO
        }
        findViewById<TextView>(R.id.tv_total_amt).text = PriceFormatHelper.formatPrice(mPayAmt)
        findViewById<TextView>(R.id.tv_final_payment_price).text = "应付尾款" + PriceFormatHelper.formatPrice(mPayAmt)
    }

    // The voucher can deduct at most the player price left after the member reduction and the deposit
    private fun getVoucherActualDeductionAmount(): BigDecimal {
        // The member reduction is ignored when player_num is zero or less.
        var reduce = StringConversionUtils.parseBigDecimal(mRes.reduce_price)
        if (mRes.player_num <= 0) {
            reduce = BigDecimal.ZERO
        }
        // The deduction is the smaller of the remaining player price and the voucher value. For
        // example, 500 − 20 − 100 = 380, so a 50 voucher deducts 50 and a 400 voucher deducts 380.
        return mRes.player_price
            .subtract(reduce)
            .subtract(StringConversionUtils.parseBigDecimal(mRes.deposit_price))
            .min(findViewById<CommonVoucherView>(R.id.cvv_voucher).getVoucherPrice())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_VOUCHER -> {
                    // The chooser returns its list under "selected_voucher"; passing true marks
                    // this as the user's own choice for the voucher view.
                    val selectedVoucherList = data!!.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                    updateVoucherData(selectedVoucherList, true)
                }
            }
        }
    }
}
