/*
 * Binds each tour bill to a list row, writing the name, description, amount, creation time, bill
 * number, paid amount, payment way and refund amount as text, most behind a fixed Chinese label.
 * The pay-state text also opens and closes the order-detail panel, and its arrow icon follows that
 * panel's visibility. Whether paying is permitted picks orange or dark for both the amount and the
 * state text.
 */
package com.sysatix.feature.golfrange.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.entity.TourBillBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper

import java.math.BigDecimal

class TourBillAdapter(data: List<TourBillBean>) : BaseAdapter<TourBillBean>(R.layout.item_tour_bill, data) {
    override fun convert(helper: BaseViewHolder, item: TourBillBean?) {
        // The non-null assertion throws if the adapter is handed a null item.
        helper.setText(R.id.tv_name, item!!.subject)
        helper.setText(R.id.tv_descr, item.descr)
        val tvAmount = helper.getView<TextView>(R.id.tv_amount)
        helper.setText(R.id.tv_amount, PriceFormatHelper.formatNormalPrice(item.amount))
        helper.setText(R.id.tv_create_at, "创单时间：" + item.created_at)
        helper.setText(R.id.tv_bill_no, "账单编号：" + item.bill_no)
        helper.setText(R.id.tv_paid_amount, "已付金额：" + PriceFormatHelper.formatNormalPrice(item.amount))
        helper.setText(R.id.tv_pay_way, "支付方式：" + item.pay_way)

        val llOrderDetail = helper.getView<View>(R.id.ll_order_detail)
        val tvPayState = helper.getView<TextView>(R.id.tv_pay_state)

        tvPayState.text = item.state_text

        tvAmount.setTextColor(mContext.getCompatColor(if (item.permitted_operations.payEnable()) R.color.c_orange else R.color.c_dark))
        tvPayState.setTextColor(mContext.getCompatColor(if (item.permitted_operations.payEnable()) R.color.c_orange else R.color.c_dark))
        // convert never resets the panel's visibility, so the first arrow comes from whatever
        // state the reused row view already has.
        tvPayState.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (llOrderDetail.visibility == View.VISIBLE) R.drawable.ic_arrow_up_primary_small else R.mipmap.ic_arrow_down_primary_small, 0);

        // A fresh listener is set on every bind and replaces the one left by the row's previous
        // item.
        helper.getView<View>(R.id.tv_pay_state).setOnClickListener {
            if (llOrderDetail.visibility == View.VISIBLE) {
                llOrderDetail.gone()
            } else {
                llOrderDetail.visible()
            }
            // Read after the toggle, so an open panel shows the up arrow and a closed one shows
            // the down arrow.
            tvPayState.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (llOrderDetail.visibility == View.VISIBLE) R.drawable.ic_arrow_up_primary_small else R.mipmap.ic_arrow_down_primary_small, 0)
        }

        // setGone hides the view when its flag is true, so the paid amount is hidden whenever
        // paying is not permitted.
        helper.setGone(R.id.tv_paid_amount, !item.permitted_operations.payEnable())
        helper.setGone(R.id.tv_pay_way, !TextUtils.isEmpty(item.pay_way))

        helper.setText(R.id.tv_refund_amount, "已退金额：" + PriceFormatHelper.formatNormalPrice(item.refund_amount))
        helper.setGone(R.id.tv_refund_amount, item.refundAmount > BigDecimal.ZERO && item.refundAmount != item.amount_2)
    }
}
