/*
 * Lists an order's goods so the user can choose which to refund, keeping each choice in the item's
 * own isChecked flag. A row whose cannot-refund reason has a non-empty message shows that message,
 * and tapping it hands the reason to cannotRefundCallback instead of toggling. Other rows flip
 * their flag and rebind. getSelectedGoods then reads the checked items back out of the adapter
 * data.
 */
package com.sysatix.feature.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.CanNotRefundReason
import com.sysatix.entity.resbody.GoodsSummaryItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mall.MallRefundDetailActivity
import com.sysatix.utils.PriceFormatHelper

import java.util.ArrayList

class MallChooseRefundGoodsAdapter(goods: List<GoodsSummaryItem>, private val cannotRefundCallback: (CanNotRefundReason) -> Unit) : BaseAdapter<GoodsSummaryItem>(R.layout.item_mall_choose_refund_goods,goods) {

    var goods = goods

    override fun convert(helper: BaseViewHolder, item: GoodsSummaryItem) {
        helper.setText(R.id.tv_goods_name, item.goods_name)
        helper.setText(R.id.tv_goods_count, "x" + item.quantity)
        helper.setText(R.id.tv_goods_specs, item.sku_spec)
        helper.setText(R.id.tv_goods_exclusive_price, PriceFormatHelper.formatPrice(item.pay_cost, "0.00", pre = "实付款:¥", preFontProportion = 1.0f, isBold = false))

        val goodsImageView: ImageView = helper.getView(R.id.iv_goods)
        goodsImageView.loadImage(item.goods_pic, R.mipmap.ic_mall_placeholder)
        // The mark's selected state mirrors the flag that the row click toggles.
        helper.getView<ImageView>(R.id.cb_goods).isSelected = item.isChecked
        val tvCannotRefundReason = helper.getView<TextView>(R.id.tv_cannot_refund_reason)
        // A null reason or an empty message hides the reason view entirely.
        if (item.cannot_refund_reason != null && !TextUtils.isEmpty(item.cannot_refund_reason.msg)){
            tvCannotRefundReason.text = item.cannot_refund_reason.msg
            // With a refund number the reason gets a right arrow and opens that refund's detail
            // screen. Without one it gets only a tips icon and no new click listener.
            if (!TextUtils.isEmpty(item.cannot_refund_reason.refund_no)){
                tvCannotRefundReason.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_arrow_right_grey,0)
                tvCannotRefundReason.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    MallRefundDetailActivity.startActivity(mContext, item.cannot_refund_reason.refund_no!!)
                })
            }else{
                tvCannotRefundReason.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_tips,0)
            }
            tvCannotRefundReason.visible()
        }else{
            tvCannotRefundReason.gone()
        }
        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (item.cannot_refund_reason != null && !TextUtils.isEmpty(item.cannot_refund_reason.msg)) {
                cannotRefundCallback(item.cannot_refund_reason)
            } else {
                item.isChecked = !item.isChecked
                // Only this row is rebound, since its flag affects no other row.
                notifyItemChanged(helper.bindingAdapterPosition)
            }
        })
    }

    /**
     * Returns a new list holding the checked items in data order; the item objects themselves are
     * shared with the adapter.
     */
    fun getSelectedGoods(): ArrayList<GoodsSummaryItem> {
        val selectedGoods = ArrayList<GoodsSummaryItem>()
        selectedGoods.addAll(data.filter { it.isChecked })
        return selectedGoods
    }
}
