/*
 * Binds each bill order row with its subject, state text and ¥-formatted amount, and shows a pay
 * button wired to the shared BillAdapter.BillInterface callback only when the order's permissions
 * allow paying.
 */
package com.sysatix.feature.common.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.BillOrderListBean
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.TMDividerView
import com.sysatix.widget.roundview.RoundTextView

class BillOrderListAdapter(val callback: BillAdapter.BillInterface) : BaseAdapter<BillOrderListBean>(R.layout.item_bill_order) {

    override fun convert(helper: BaseViewHolder, item: BillOrderListBean) {
        helper.itemView.apply {
            findViewById<TextView>(R.id.tv_subject).text = item.subject
            findViewById<TextView>(R.id.tv_order_state).text = item.state_text
            // States "1" and "5" are drawn orange and every other state grey.
            findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    if ("1" == item.state || "5" == item.state) {
                        ContextCompat.getColor(mContext, R.color.c_orange)
                    } else {
                        ContextCompat.getColor(mContext, R.color.c_grey)
                    }
            )


            findViewById<TextView>(R.id.tv_amount).text = (PriceFormatHelper.formatNormalPrice(
                    item.amount,
                    pre = "¥"
            ))


            //获取权限
            //查看是否可以支付：["permitted_operations"]["pay"]: "true",
            val isPayEnable: Boolean = StringConversionUtils.parseBoolean(item.permitted_operations.pay)

            // Visibility follows permitted_operations.pay parsed as a boolean, so a non-payable
            // order shows neither pay button nor divider, and the refund button stays hidden in
            // every case.
            findViewById<RoundTextView>(R.id.tv_pay).show(isPayEnable)
            findViewById<RoundTextView>(R.id.tv_view_refund).show(false)
            // The divider is set both ways because a recycled row may keep the visibility from a
            // previous order.
            if (!isPayEnable) {
                findViewById<TMDividerView>(R.id.divider).gone()
            } else {
                findViewById<TMDividerView>(R.id.divider).visible()
            }

            // The bill number, not the subject, is what reaches callback.pay.
            findViewById<RoundTextView>(R.id.tv_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                callback.pay(item.bill_no)
            })
        }
    }
}
