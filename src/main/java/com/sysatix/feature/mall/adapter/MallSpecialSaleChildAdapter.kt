/*
 * Binds one goods cell of a special-sale page, showing its picture with a placeholder and its
 * formatted tmclub_price. It also sets the cell's horizontal margins from its position so the row
 * has edge padding.
 */
package com.sysatix.feature.mall.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper

/**
 * Description :专场商品适配器
 */
class MallSpecialSaleChildAdapter :
    BaseAdapter<MallGoodsEntity>(R.layout.item_mall_special_sale_child) {

    override fun convert(helper: BaseViewHolder, data: MallGoodsEntity) {
        helper.itemView.apply {
            findViewById<ImageView>(R.id.iv_goods).loadImage(
                data.pic,
                R.mipmap.ic_mall_placeholder
            )
            findViewById<TextView>(R.id.tv_promotion_price).text =
                PriceFormatHelper.formatPrice(data.tmclub_price)
            // Both margins are written on every bind, because a recycled cell would otherwise keep
            // margins from its previous position.
            val layoutParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // For three goods, position 0 gets left 5dp and right 5dp, position 1 gets left 0 and
            // right 5dp, and position 2 gets left 0 and right 0.
            if (helper.bindingAdapterPosition == mData.size - 1) {
                layoutParams.rightMargin = 0
            } else {
                layoutParams.rightMargin = getDp(5)
            }
            if (helper.bindingAdapterPosition == 0) {
                layoutParams.leftMargin = getDp(5)
            } else {
                layoutParams.leftMargin = getDp(0)
            }
        }
    }
}
