/*
 * Binds one GolfRangeItem into an item_practice row. It highlights `mKeyword` in the name and
 * shows tag and coupon icons, a distance, a price or a call-for-price label, a cover image and an
 * optional promotion label. `setGone` makes a view visible when its flag is true and gone
 * otherwise. `setKeyword` does not refresh rows, so the caller must trigger a rebind.
 */
package com.sysatix.feature.golfrange.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.GolfRangeItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.LinearGradientFontSpan

class GolfRangeAdapter : BaseAdapter<GolfRangeItem>(R.layout.item_practice) {
    private var mKeyword: String = ""

    override fun convert(helper: BaseViewHolder, item: GolfRangeItem) {
        helper.getView<TextView>(R.id.tv_name).text = UiTools.setHighLightText(mContext, item.name, mKeyword, R.color.c_primary)
        helper.setGone(R.id.iv_tag, item.isSpecialFlag() && !item.isPromo())
        helper.setGone(R.id.iv_has_coupon, StringConversionUtils.parseBoolean(item.voucherAvailable))
        // distance
        try {
            // `item.distance` is divided by 1000 for the km text and is also shown as whole units
            // in the short form, so it is treated as metres. Negative values are clamped to 0.
            var distanceKm = item.distance
            if (distanceKm < 0) {
                distanceKm = 0.0
            }
            val distance = distanceKm / 1000

            // Example: 1500 gives 1.5 and uses the `away_from_you` string, while 800 gives 0.8 and
            // shows 800 through `away_from_you2`. Exactly 1000 takes the short form.
            if (distance > 1) {
                helper.setText(R.id.tv_distance, mContext.getString(R.string.away_from_you, distance))
            } else {
                helper.setText(R.id.tv_distance, mContext.getString(R.string.away_from_you2, distanceKm.toInt()))
            }
        } catch (e: Exception) {
        }

        // The distance is shown only when location succeeded, whatever text was set above.
        helper.setVisible(R.id.tv_distance, GlobalCityUtils.isLocatedSuccess())

        // price
        if (item.state == 1) {
            val priceStr = PriceFormatHelper.formatPrice(item.minPrice, suffix = "/" + item.unit, suffixFontProportion = 0.88f)
            helper.setText(R.id.tv_price, priceStr)
        } else {
            helper.setText(R.id.tv_price, "电询")
        }

        // pic
        val ivCover = helper.getView<ImageView>(R.id.iv_space_logo)
        ivCover.loadImage(item.pic, R.mipmap.ic_golf_space_default)
        if (!TextUtils.isEmpty(item.promoLabel)) {
            val style = SpannableStringBuilder(item.promoLabel)
            // A gradient is spread across the whole label text.
            val pigment = LinearGradientFontSpan(Color.parseColor("#F97F6C"), Color.parseColor("#FA3B92"))
            style.setSpan(pigment,0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_promotion_label,style)
        }
        // The label is visible only for promo items. In the same case the `iv_tag` icon is hidden,
        // because that icon needs the special flag and no promo.
        helper.setGone(R.id.tv_promotion_label,item.isPromo())
    }

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }
}
