/*
 * Binds a mall goods card with its picture, title, and tmclub_price formatted by PriceFormatHelper
 * without a prefix label.
 */
package com.sysatix.feature.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper

class MallAdapter : BaseAdapter<MallGoodsEntity>(R.layout.item_home_mall) {
    /**
     * Unlike the other adapters in this package, item is declared non-null here, so no assertion
     * is needed.
     */
    override fun convert(helper: BaseViewHolder, item: MallGoodsEntity) {
        val imageView = helper.getView<ImageView>(R.id.iv_goods)
        imageView.loadImage(item.pic)
        helper.setText(R.id.current_price, PriceFormatHelper.formatPrice(price = item.tmclub_price))
        helper.setText(R.id.title, item.title)
    }
}
