/*
 * Binds each fire-sale item into an item_fire_sale row showing a logo, title, sale price,
 * struck-through original price and a strategy label. A tap anywhere on the row goes through
 * DotOnclickListener to the supplied OnFireSaleClick, which receives the bound bean.
 * PriceFormatHelper formats the sale price, and the label text is StrategyType.getStrategyName
 * applied to the bean's extras type.
 */
package com.sysatix.feature.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.entity.FireSaleBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.home.HomeFireSaleWidget
import com.sysatix.feature.push.strategy.StrategyType
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils

class FireSalesAdapter(private val onSpikeClick: HomeFireSaleWidget.OnFireSaleClick) :
    BaseAdapter<FireSaleBean>(R.layout.item_fire_sale) {

    override fun convert(helper: BaseViewHolder, saleBean: FireSaleBean) {
        val frameLayout = helper.itemView
        // The listener is set again on every bind, so a recycled row always reports the bean it
        // currently shows.
        frameLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onSpikeClick.onClick(saleBean)
        })
        frameLayout.findViewById<ImageView>(R.id.iv_logo).loadImage(saleBean.pic)
        frameLayout.findViewById<TextView>(R.id.tv_name).text = saleBean.title
        val textSalePrice = frameLayout.findViewById<TextView>(R.id.tv_sale_price)
        // Only the exact string "0" hides the sale price, so text such as "0.00" still shows. When
        // price_accurate parses as false, a price of "99" is formatted with the suffix "起".
        if ("0" != saleBean.price) {
            textSalePrice.visibility = View.VISIBLE
            // Inexact prices are shown as "from" prices
            val suffix = if (StringConversionUtils.parseBoolean(saleBean.price_accurate)) "" else "起"
            val price = PriceFormatHelper.formatPrice(saleBean.price, suffix = suffix)
            textSalePrice.text = price
        } else {
            textSalePrice.visibility = View.GONE
        }
        val textOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        // Empty, zero or non-numeric original price keeps its space as INVISIBLE, so the layout does not shift.
        // Decimal text such as "12.5" is accepted as a price.
        if (TextUtils.isEmpty(saleBean.original_price) || (saleBean.original_price?.toDoubleOrNull() ?: 0.0) == 0.0) {
            textOriginalPrice.visibility = View.INVISIBLE
        } else {
            textOriginalPrice.visibility = View.VISIBLE
            textOriginalPrice.text = mContext.getString(
                R.string.symbol_money,
                saleBean.original_price
            )
            // Assigning flags replaces all paint flags with strike-through plus anti-aliasing.
            textOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        val tvLabel = frameLayout.findViewById<TextView>(R.id.tv_label)
        val label = StrategyType.getStrategyName(saleBean.extras.type)
        // An empty label hides the tag through show(false), and the text is assigned either way.
        tvLabel.show(!TextUtils.isEmpty(label))
        tvLabel.text = label
    }
}
