/*
 * Binds the children of a type 8 feed row, one shared child layout per RecommendBean, showing
 * logo, name and a per-unit price.
 */
package com.sysatix.feature.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.RecommendBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * Created by RecommendAdapter.bindRangeList, which also attaches the click handling.
 */
class RecommendRangeAdapter(data: MutableList<RecommendBean>) : BaseAdapter<RecommendBean>(R.layout.item_recommend_child, data) {
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        helper.getView<ImageView>(R.id.iv_space_logo).loadImage(item.pic, R.mipmap.ic_golf_space_default)
        helper.setText(R.id.tv_space_name, item.title)
        val price = StringConversionUtils.parseBigDecimal(item.price)
        // A price above zero gets a "/unit" suffix at full font size; zero or below shows the
        // fixed enquiry label instead.
        helper.setText(R.id.tv_price, if (price > BigDecimal.ZERO) PriceFormatHelper.formatPrice(item.price, suffix = "/${item.unit}", suffixFontProportion = 1f) else "电询")
    }
}
