/*
 * Binds one tee-time price row: time period, included and excluded fees, payment method, price per
 * unit, member discount, special and voucher marks, a tag and a gradient promotion label.
 * isPromo() drives most of the row. When it is true, the row shows promo_price instead of price,
 * shows the promotion label, and hides the member discount and voucher mark. Each optional view is
 * shown or hidden through setGone, where true means visible.
 */
package com.sysatix.feature.golfrange.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.GolfRangePriceItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.LinearGradientFontSpan

import java.math.BigDecimal

class GolfRangePriceAdapter : BaseAdapter<GolfRangePriceItem>(R.layout.item_golf_range_tee_time) {

    override fun convert(helper: BaseViewHolder, item: GolfRangePriceItem) {
        helper.setText(R.id.tv_tee_time, "时段  " + item.timePeriod)
        helper.setText(R.id.tv_fee_include, item.include) //包含费用
        helper.setText(R.id.tv_payway, item.payway) //支付方式
        helper.setText(R.id.tv_fee_exclude, "(不含" + item.exclude + ")")
        // The shown amount is promo_price during a promotion and price otherwise, with "/unit"
        // appended as a suffix at 0.88 of the main font size.
        helper.setText(
            R.id.tv_fee_amount,
            PriceFormatHelper.formatPrice(
                if (item.isPromo() ) item.promo_price else item.price,
                suffixFontProportion = 0.88f,
                suffix = "/" + item.unit,
            )
        )
        helper.setText(
            R.id.tv_discount,
            "会员立减" + item.discount
        )

        // The discount text is shown only when the discount parses above zero and no promotion
        // applies; for example, "5" is shown and "0" is hidden.
        helper.setGone(
            R.id.tv_discount,
            StringConversionUtils.parseBigDecimal(item.discount).compareTo(BigDecimal.ZERO) > 0 && !item.isPromo()
        ) //会员立减可见
        // Hidden when exclude is empty, so the "(不含…)" text set above is never shown with nothing
        // inside it.
        helper.setGone(
            R.id.tv_fee_exclude, !TextUtils.isEmpty(item.exclude)
        ) //排除费用可见
        helper.setGone(
            R.id.tv_equity_mark, StringConversionUtils.parseBoolean(item.isSpecial)  //是否是特殊的
        )
        // The voucher mark needs isVoucherAvailable to parse as true and no promotion, the same
        // promotion rule used for the discount.
        helper.setGone(
            R.id.tv_equity_font, StringConversionUtils.parseBoolean(item.isVoucherAvailable) && !item.isPromo()
        )
        helper.setText(R.id.tv_time_label, item.tag)
        helper.setGone(R.id.tv_time_label, !TextUtils.isEmpty(item.tag))

        // The gradient span covers the whole promo label; it is built on every bind, even when the
        // label ends up hidden below.
        val spannableStringBuilder = SpannableStringBuilder(item.promo_label)
        val linearGradientFontSpan = LinearGradientFontSpan(
            Color.parseColor("#F97F6C"),
            Color.parseColor("#FA3B92")
        )
        spannableStringBuilder.setSpan(
            linearGradientFontSpan,
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tv_promotion_label, spannableStringBuilder)
        helper.setGone(R.id.tv_promotion_label, item.isPromo())
    }
}
