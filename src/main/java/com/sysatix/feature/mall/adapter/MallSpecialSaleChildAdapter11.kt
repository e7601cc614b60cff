/*
 * Binds a goods cell for the isDoubleEleven() variant of the special-sale page, using its own
 * layout. Like the plain child adapter it shows the picture with a placeholder and the formatted
 * tmclub_price, but it sets only a right margin.
 */
package com.sysatix.feature.mall.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils

class MallSpecialSaleChildAdapter11 :
    BaseAdapter<MallGoodsEntity>(R.layout.item_mall_special_sale_child_11) {

    override fun convert(helper: BaseViewHolder, data: MallGoodsEntity) {
        helper.itemView.apply {
            findViewById<ImageView>(R.id.iv_goods).loadImage(
                data.pic,
                R.mipmap.ic_mall_placeholder
            )
            findViewById<TextView>(R.id.tv_promotion_price).text =
                PriceFormatHelper.formatPrice(data.tmclub_price)
            // Only the right margin is touched, so any left margin comes from the layout.
            val layoutParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The last cell gets no right gap and every other cell gets 5dp, e.g. with four goods
            // positions 0 to 2 get 5dp and position 3 gets 0.
            if (helper.bindingAdapterPosition == mData.size - 1) {
                layoutParams.rightMargin = 0
            } else {
                layoutParams.rightMargin = SizeUtils.dp2px(5F)
            }
        }
    }
}
