/*
 * Binds a newly listed goods item's title, picture with placeholder and formatted club price,
 * looking up each view on the item view at every bind.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper

class MallNewlyAdapter :
    BaseAdapter<MallGoodsEntity>(R.layout.item_mall_high_quality) {

    override fun convert(helper: BaseViewHolder, data: MallGoodsEntity) {
        val itemView = helper.itemView
        itemView.findViewById<TextView>(R.id.tv_title).text = data.name
        val img = itemView.findViewById<ImageView>(R.id.iv_goods)
        img.loadImage(data.pic, R.mipmap.ic_mall_placeholder)
        itemView.findViewById<TextView>(R.id.tv_price).text =
            PriceFormatHelper.formatPrice(data.tmclub_price)
    }

}
