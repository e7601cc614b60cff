/*
 * Binds one goods line in an order detail shop group, showing picture, spec, price, quantity, name
 * and an optional refund-state label. The row and the label forward taps to the optional
 * IGoodsAction; when none is given, taps do nothing. setState turns the refund_state code into the
 * label text.
 */
package com.sysatix.feature.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.entity.GoodsSummaryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import kotlinx.android.synthetic.main.item_mall_order_detail_single_goods.view.*

class MallOrderDetailSingleGoodsAdapter(
    private val showRefund: Boolean,
    private val mIGoodsAction: MallOrderDetailAdapter.IGoodsAction? = null
) : BaseAdapter<GoodsSummaryBean>(R.layout.item_mall_order_detail_single_goods) {

    override fun convert(helper: BaseViewHolder, item: GoodsSummaryBean?) {
        item ?: return
        helper.itemView.run {
            iv_goods.loadImage(item.goods_pic, R.mipmap.ic_mall_placeholder)
            tv_goods_spec.text = item.sku_spec
            tv_goods_price.text = PriceFormatHelper.formatPrice(item.price, "0.00")
            tv_quantity.text = "x${item.quantity}"
            tv_goods_name.text = item.goods_name
            // showRefund decides whether the label is visible, and setState below decides its
            // text.
            tv_refund_state.show(showRefund)
            setState(tv_refund_state, item.refund_state)

            // Both listeners are set again on each bind so that they capture this item and not the
            // one a recycled row showed before.
            tv_refund_state.setOnClickListener {
                mIGoodsAction?.onRefundClick(item)
            }
            setOnClickListener {
                mIGoodsAction?.onGoodsClick(item.goods_id)
            }
        }
    }

    // Each code 2, 4, 5, 7, 9, 11 and 13 has its own label. Codes 1, 3, 6, 8, 10, 12 and 14 share
    // one label. Any other code sets no text, so the label keeps whatever it showed before.
    private fun setState(tv_refund_state: TextView, state: String) {
        when(state) {
            "2" -> tv_refund_state.setText("退款中")
            "4" -> tv_refund_state.setText("部分退款")
            "5" -> tv_refund_state.setText("退款成功")
            "7" -> tv_refund_state.setText("退货中")
            "9" -> tv_refund_state.setText("退货成功")
            "11" -> tv_refund_state.setText("换货中")
            "13" -> tv_refund_state.setText("换货成功")
            "1", "3", "6", "8","10", "12", "14" -> tv_refund_state.setText("申请售后")
        }
    }
}
