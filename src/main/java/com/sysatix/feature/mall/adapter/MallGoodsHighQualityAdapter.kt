/*
 * Binds one mall goods row with its title, description, picture (with placeholder) and formatted
 * club price, plus an original price shown only when it is positive. The custom load-more footer
 * is set once, at construction.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.MallSpecialSaleLoadMoreView
import java.math.BigDecimal

class MallGoodsHighQualityAdapter : BaseAdapter<MallGoodsEntity>(R.layout.item_mall_goods_high_quality) {

    init {
        setLoadMoreView(MallSpecialSaleLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: MallGoodsEntity) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_description, item.description)
        val image = helper.getView<ImageView>(R.id.iv_goods)
        image.loadImage(item.pic, R.mipmap.ic_mall_placeholder)
        helper.setText(R.id.tv_price, PriceFormatHelper.formatPrice(item.tmclub_price))
        // The original price is written and the view switched on only when it parses above zero; a
        // zero or negative value takes the else branch.
        if (StringConversionUtils.parseBigDecimal(item.original_price) > BigDecimal.ZERO) {
            helper.setText(R.id.tv_price_origin, PriceFormatHelper.formatOriginalPrice(item.original_price))
            helper.setGone(R.id.tv_price_origin, true)
        } else {
            helper.setGone(R.id.tv_price_origin, false)
        }
    }
}
