/*
 * Lists the goods of an order for choosing refund items. Each row shows the name, quantity, spec,
 * paid amount, picture, a check mark and an optional reason the item can't be refunded. Tapping a
 * row whose reason has a message passes that reason to the constructor callback. Tapping the
 * reason text opens the refund detail screen when a refund number exists. getSelectedGoods filters
 * the base adapter's data by isChecked, which this class reads but never sets.
 */
package com.sysatix.feature.mall.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ItemMallPromoChooseRefundGoodsBinding
import com.sysatix.entity.resbody.CanNotRefundReason
import com.sysatix.entity.resbody.GoodsSummaryItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mall.MallRefundDetailActivity
import com.sysatix.utils.PriceFormatHelper

class MallPromoChooseRefundGoodsAdapter(
    goods: MutableList<GoodsSummaryItem>,
    private val cannotRefundCallback: (reason: CanNotRefundReason) -> Unit
) : BaseAdapter<GoodsSummaryItem>(
    R.layout.item_mall_promo_choose_refund_goods,
    goods
) {

    /**
     * Holds the list passed to the constructor; convert and getSelectedGoods work from the row
     * item and the base adapter's data, not from this property.
     */
    var goods = goods

    /**
     * The parameter named goods shadows the goods property, so inside this method goods always
     * means the single row item.
     */
    override fun convert(helper: BaseViewHolder, goods: GoodsSummaryItem) {
        helper.setText(R.id.tv_goods_name, goods.goods_name)
        helper.setText(R.id.tv_goods_quality, "x" + goods.quantity)
        helper.setText(R.id.tv_goods_spec, goods.sku_spec)

        helper.setText(R.id.tv_goods_price, PriceFormatHelper.formatPrice(goods.pay_cost, "0.00", "实付款:¥", preFontProportion = 1F, isBold = false))

        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        ivGoods.loadImage(goods.goods_pic, R.mipmap.ic_mall_placeholder)
        val cbGoods = helper.getView<ImageView>(R.id.cb_goods)
        // Unchecked rows use INVISIBLE rather than GONE, so the check slot keeps its space and the
        // row layout does not shift between states.
        if (goods.isChecked) {
            cbGoods.visibility = View.VISIBLE
            cbGoods.isSelected = goods.isChecked
            cbGoods.background = mContext.resources.getDrawable(R.mipmap.ic_circle_check_gray, null)
        } else {
            cbGoods.visibility = View.INVISIBLE
        }

        val tvCannotRefundReason = helper.getView<TextView>(R.id.tv_cannot_refund_reason)
        // A reason counts only when its msg is non-empty; a reason object with an empty msg hides
        // the text just as a null reason does.
        if (goods.cannot_refund_reason != null && !TextUtils.isEmpty(goods.cannot_refund_reason!!.msg)) {
            tvCannotRefundReason.text = goods.cannot_refund_reason!!.msg
            // With a refund number the text gets a right arrow and opens that refund's detail
            // screen; without one it gets a tips icon and no listener is set here.
            if (!TextUtils.isEmpty(goods.cannot_refund_reason!!.refund_no)) {
                tvCannotRefundReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_grey, 0)
                tvCannotRefundReason.setOnClickListener {
                    goods.cannot_refund_reason!!.refund_no.let { MallRefundDetailActivity.startActivity(mContext, it!!) }
                }
            } else {
                tvCannotRefundReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_tips, 0)
            }
            tvCannotRefundReason.visible()
        } else {
            tvCannotRefundReason.gone()
        }

        // The row click only reports blocked items; for a row with no reason message it does
        // nothing in this class.
        helper.itemView.setOnClickListener {
            if (goods.cannot_refund_reason != null && !TextUtils.isEmpty(goods.cannot_refund_reason?.msg)) {
                cannotRefundCallback.invoke(goods.cannot_refund_reason!!)
            }
        }

    }

    /**
     * 获取已选择的商品列表
     */
    fun getSelectedGoods(): ArrayList<GoodsSummaryItem> {
        // Keeps checked items whose reason has no refund number. A null reason also passes,
        // because TextUtils.isEmpty treats null as empty. A checked item with a message but an
        // empty refund_no is returned, while one with a refund_no is dropped.
        val selectedGoods = ArrayList<GoodsSummaryItem>()
        data.forEach { goods ->
            if (goods.isChecked) {
                if (TextUtils.isEmpty(goods.cannot_refund_reason?.refund_no)) {
                    selectedGoods.add(goods)
                }
            }
        }
        return selectedGoods
    }
}
