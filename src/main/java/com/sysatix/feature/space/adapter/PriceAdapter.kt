/*
 * Binds each IndexPrice into a tappable price row, choosing the label, the voucher hints and the
 * shown amount from the item's fields and the hideVipPrice flag. A tap hands the item, its parsed
 * member flag and the time string given at construction to the click lambda.
 */
package com.sysatix.feature.space.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.entity.IndexPrice
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils

class PriceAdapter(var context: Context, prices: List<IndexPrice>, var time: String, var click: ((indexPrice: IndexPrice, isMember: Boolean, time: String) -> Unit), var hideVipPrice: Boolean) :
    BaseRecyclerAdapter<IndexPrice>(context, prices, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Every row uses item_book_price whatever the view type.
        return RVHolder(context, parent, R.layout.item_book_price)
    }

    override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: IndexPrice) {
        val helper = h.itemView
        val tvPriceText: TextView = helper.findViewById(R.id.tv_price_text)
        val tvPrice: TextView = helper.findViewById(R.id.tv_price)
        val tvPriceVoucher: View = helper.findViewById(R.id.tv_price_voucher)
        val tvVoucherAmount: TextView = helper.findViewById(R.id.tv_voucher_amount)
        val tvDiscountAmount: TextView = helper.findViewById(R.id.tv_discount_amount)

        val member = StringConversionUtils.parseBoolean(data.isMemberPrice)
        helper.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            click.invoke(data, member, time)
        })
        // A group size above 1 labels the row with that size, for example 4, as a group price;
        // otherwise the parsed member flag picks the member or the guest wording.
        if (data.group_size > 1) {
            tvPriceText.text = "${data.group_size}人组价"
        } else {
            tvPriceText.text = if (member) "会员价" else "嘉宾价"
        }

        tvVoucherAmount.show(data.voucher_amount != 0)
        tvVoucherAmount.text = "可用代金券" + data.voucher_amount + "元"

        // The marker shows only when vouchers are available and no voucher amount is set, so it
        // never appears together with the amount line above.
        tvPriceVoucher.show(StringConversionUtils.parseBoolean(data.isVoucherAvailable) && data.voucher_amount == 0)

        // With hideVipPrice the discount is added back onto the group total, so price 200, group 2
        // and discount 30 show ¥430 plus a badge for 30; without it the row shows ¥400 and the
        // badge is gone.
        if (hideVipPrice) {
            tvPrice.text = SpanUtils()
                .append("¥").setFontSize(SizeUtils.dp2px(10f))
                .append("${data.price.times(data.group_size).plus(data.discount)}")
                .setFontSize(SizeUtils.dp2px(16f))
                .create()
            tvDiscountAmount.show(data.discount > 0)
            tvDiscountAmount.text = "会员立减" + data.discount + "元"
        } else {
            tvPrice.text = SpanUtils()
                .append("¥").setFontSize(SizeUtils.dp2px(10f))
                .append("${data.price.times(data.group_size)}")
                .setFontSize(SizeUtils.dp2px(16f))
                .create()
            tvDiscountAmount.gone()
        }
    }
}
