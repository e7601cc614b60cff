/*
 * Binds a mall goods entity into an item_mall_promo row with its name, picture, one selling price
 * and an original price. The selling price is picked by the promo label first and the club
 * membership check second. The original-price view gets a flag built from the constructor's
 * isShowDiscount and from the parsed original_price.
 */
package com.sysatix.feature.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ItemMallPromoBinding
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

class MallPromoAdapter(private val isShowDiscount: Boolean) : BaseAdapter<MallGoodsEntity>(R.layout.item_mall_promo) {


    override fun convert(helper: BaseViewHolder, data: MallGoodsEntity) {
            helper.itemView.findViewById<TextView>(R.id.tv_goods_name).text = data.name
            helper.itemView.findViewById<ImageView>(R.id.iv_goods_pic).loadImage(data.pic)

        // A non-empty promo_label forces the regular price even for valid club members, so
        // tmclub_price is shown only for items without a promo label.
        if (!TextUtils.isEmpty(data.promo_label)) {
            helper.itemView.findViewById<TextView>(R.id.tv_goods_price).text = PriceFormatHelper.formatPrice(data.price, "¥")
        } else {
            // Membership is read from the application-wide user view model at bind time, so a
            // membership change only shows up on rows that are bound again.
            if (GolfApplication.userViewModel.isValidClubMember()) {
                helper.itemView.findViewById<TextView>(R.id.tv_goods_price).text = PriceFormatHelper.formatPrice(data.tmclub_price, "¥")
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_goods_price).text = PriceFormatHelper.formatPrice(data.price, "¥")
            }
        }


        // The text is set on every bind, even when the flag below is false, so a recycled row
        // never keeps the previous item's original price.
        helper.setText(R.id.tv_goods_price_discount, PriceFormatHelper.formatOriginalPrice(data.original_price))
        if (isShowDiscount) {
            if (TextUtils.isEmpty(data.original_price)) {
                helper.setGone(R.id.tv_goods_price_discount, false)
            } else {
                // The flag is true only for a strictly positive value: "0" and "0.00" both compare
                // equal to BigDecimal.ZERO and give false.
                helper.setGone(R.id.tv_goods_price_discount, StringConversionUtils.parseBigDecimal(data.original_price) > BigDecimal.ZERO)
            }
        } else {
            helper.setGone(R.id.tv_goods_price_discount, false)
        }
    }
}
