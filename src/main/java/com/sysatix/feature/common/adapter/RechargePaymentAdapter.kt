/*
 * Lists payment methods as rows with one checked mark, starting on the method whose code matches
 * the given string. The selection lives only in selectedPosition. A tap moves it and rebinds every
 * row so the old mark clears, and selectedPayment reads the method at that index.
 */
package com.sysatix.feature.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.MethodBean

class RechargePaymentAdapter(payment: List<MethodBean>, private var method: String) : BaseAdapter<MethodBean>(R.layout.item_recharge_payment, payment) {

    private var selectedPosition = 0

    init {
        // indexOfFirst gives -1 when no method matches, so the first method is preselected
        // instead.
        selectedPosition = payment.indexOfFirst { it.method == this.method }
        if (selectedPosition < 0) selectedPosition = 0
    }

    val selectedPayment: MethodBean
        get() = data[selectedPosition]

    override fun convert(helper: BaseViewHolder, item: MethodBean?) {
        val ivPayment = helper.getView<ImageView>(R.id.iv_payment)
        val tvPayment = helper.getView<TextView>(R.id.tv_payment)
        val cbPayment = helper.getView<ImageView>(R.id.cb_payment)

        tvPayment.text = item!!.label
        if (item.paymentIcon > 0) {
            ivPayment.setImageResource(item.paymentIcon)

        }

        cbPayment.isSelected = selectedPosition == helper.bindingAdapterPosition

        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Tapping the row that is already checked does nothing and skips the full rebind.
            if (helper.bindingAdapterPosition == selectedPosition)
                return@getDotOnclickListener
            selectedPosition = helper.bindingAdapterPosition
            notifyDataSetChanged()
        })
    }
}
