/*
 * Bottom popup where the user enters a recharge amount and chooses a payment method. The amount
 * field starts out holding the minimum amount, formatted with no prefix. The choose-payment button
 * checks that the amount is not empty and not below minRechargeAmount. If either check fails, it
 * shows a toast and shakes the amount row. A valid amount string and the method of the adapter's
 * currently selected payment go to onRecharge after the popup has closed.
 */
package com.sysatix.feature.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.toast
import com.sysatix.databinding.DialogRechargeBinding
import com.sysatix.entity.resbody.MethodBean
import com.sysatix.feature.common.adapter.RechargePaymentAdapter
import com.sysatix.R
import com.sysatix.utils.BigDecimalInputFilter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class RechargeDialog(context: Context, private val payments: List<MethodBean>, private val method: String, private val minRechargeAmount: BigDecimal,
                     private val onRecharge: (String, String) -> Unit) : BottomPopupView(context) {

    private lateinit var mBinding: DialogRechargeBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRechargeBinding.bind(popupImplView)
        mBinding.ivBack.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        // Assigning the array replaces any filters the layout defined with this single
        // BigDecimalInputFilter.
        mBinding.etRechargeAmount.filters = arrayOf<InputFilter>(BigDecimalInputFilter(2))
        mBinding.etRechargeAmount.setText(PriceFormatHelper.formatNormalPrice(minRechargeAmount, pre = ""))
        // Moves the cursor past the prefilled minimum so the user's typing continues at the end of
        // the text.
        mBinding.etRechargeAmount.setSelection(mBinding.etRechargeAmount.text.toString().length)
        // The adapter receives the list and the preselected method. The click lambda captures the
        // adapter and reads selectedPayment when the button is tapped, not when this line runs.
        val paymethodAdapter = RechargePaymentAdapter(payments, method)
        mBinding.tvChoosePayment.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            val amount = mBinding.etRechargeAmount.text.toString()
            if (TextUtils.isEmpty(amount)) {
                "请输入充值金额".toast()
                shakeRechargeAmount()
                return@getDotOnclickListener
            }

            // BigDecimal comparison ignores scale. With a minimum of 10, the input "9.99" is
            // rejected, while "10" and "10.00" both pass.
            if (StringConversionUtils.parseBigDecimal(amount) < minRechargeAmount) {
                "充值金额不能低于${PriceFormatHelper.formatNormalPrice(minRechargeAmount, pre = "")}".toast(Toast.LENGTH_LONG)
                shakeRechargeAmount()
                return@getDotOnclickListener
            }

            // The raw text is passed on unchanged, not the parsed number. onRecharge runs only
            // after the dismiss completes.
            dismissWith { onRecharge.invoke(amount, paymethodAdapter.selectedPayment.method) }
        })
        // A 1 dp light-grey divider, inset 15 dp, is placed between the payment rows.
        val size = getDp(1)
        val margin = getDp(15)
        mBinding.rvPaymethod.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(margin)
                .size(size)
                .color(Color.parseColor("#E4E4E4"))
                .build())
        mBinding.rvPaymethod.adapter = paymethodAdapter
    }

    private fun shakeRechargeAmount() {
        // Loads a fresh animation each time, so every failed check starts the shake again.
        val anim = AnimationUtils.loadAnimation(context, R.anim.slight_horizontal_shake)
        mBinding.llRechargeAmount.startAnimation(anim)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge
    }
}
