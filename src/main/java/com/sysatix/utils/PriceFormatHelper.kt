/*
 * Formats prices with DecimalFormat and, for display, wraps the result in spans built by
 * SpanUtils. Each method builds a new DecimalFormat from the pattern it is given, so calls share
 * no state. The styled variants split the formatted number at its first dot, which lets the
 * prefix, integer part, decimal part and suffix each get their own size and weight. The
 * plain-size, strikethrough and text-only variants use the same pattern constants.
 */
package com.sysatix.utils

import android.text.SpannableStringBuilder
import java.math.BigDecimal
import java.text.DecimalFormat

object PriceFormatHelper {

    /**
     * This is the default prefix for the styled methods. formatOriginalPrice uses SYMBOL_RMB
     * instead, so a struck-through price has no gap after the symbol.
     */
    private const val SYMBOL_RMB_WITH_BLANK = "¥ "
    const val SYMBOL_RMB = "¥" // 不带空格
    const val DEFAULT_FONT_PROPORTION = 0.75f
    /**
     * Example: 12.50 formats as "12.5" and 12.00 as "12". DecimalFormat rounds to two places with
     * its default HALF_EVEN mode.
     */
    const val DEFAULT_DECIMAL_FORMAT_PATTER = "#.##" // 固定保留2位小数，如果第二位没有值，第二位时0的话 自动去掉
    /**
     * Example: 12 formats as "12.00" and 12.5 as "12.50", so the decimal part always shows two
     * digits.
     */
    const val DECIMAL_FORMAT_PATTER_WITH_ZERO = "0.00" // 固定保留2位小数，如果第二位没有值，第二位时0的话 不去掉

    /**
     * 前缀、整数部分、小数部分与后缀分别设置字体比例
     * @param price 价格
     * @param formatPatter 小数点格式
     * @return SpannableStringBuilder
     */
    fun formatPrice(price: String?, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER, pre: String = SYMBOL_RMB_WITH_BLANK,
                    preFontProportion: Float = DEFAULT_FONT_PROPORTION, suffix: String = "",
                    suffixFontProportion: Float = DEFAULT_FONT_PROPORTION, isBold: Boolean = true): SpannableStringBuilder {
        // 价格格式化
        val decimalFormat = DecimalFormat(formatPatter)
        val priceDis = decimalFormat.format(StringConversionUtils.parseBigDecimal(price))
        // Example: "12.5" splits into priceBlod "12" and point ".5". With "#.##" a whole value
        // such as "12" has no dot, so point stays empty and the whole string is the integer part.
        val dotIndex = priceDis.indexOf('.')
        var point = ""
        var priceBlod = priceDis
        if(dotIndex > -1){
            point = priceDis.substring(dotIndex, priceDis.length)
            priceBlod = priceDis.substring(0, dotIndex)
        }
        // Each append is followed by the styling for that segment. The prefix gets
        // preFontProportion. The integer part gets no proportion call and is bolded only when
        // isBold is true. The decimal part and the suffix both get suffixFontProportion.
        return SpanUtils().append(pre)
                .setFontProportion(preFontProportion) // 调整字体大小
                .append(priceBlod)
                .apply {
                    if (isBold) {
                        setBold()
                    }
                }
                .append(point)
                .setFontProportion(suffixFontProportion)
                .append(suffix) // 调整字体大小
                .setFontProportion(suffixFontProportion)
                .create()
    }

    /**
     * 前缀、整数部分、小数部分与后缀分别设置字体比例
     * @param price 价格
     * @param formatPatter 小数点格式 （默认小数点后2位，末位是0的不显示）
     * @return SpannableStringBuilder
     */
    fun formatPrice(price: BigDecimal, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER, pre: String = SYMBOL_RMB_WITH_BLANK,
                    preFontProportion: Float = DEFAULT_FONT_PROPORTION, suffix: String = "",
                    suffixFontProportion: Float = DEFAULT_FONT_PROPORTION, isBold: Boolean = true): SpannableStringBuilder {
        // 价格格式化
        val decimalFormat = DecimalFormat(formatPatter)
        // The split and styling match the String overload, but the BigDecimal is formatted
        // directly with no parsing step.
        val priceDis = decimalFormat.format(price)
        val dotIndex = priceDis.indexOf('.')
        var point = ""
        var priceBlod = priceDis
        if(dotIndex > -1){
            point = priceDis.substring(dotIndex, priceDis.length)
            priceBlod = priceDis.substring(0, dotIndex)
        }
        return SpanUtils().append(pre)
                .setFontProportion(preFontProportion) // 调整字体大小
                .append(priceBlod)
                .apply {
                    if (isBold) {
                        setBold()
                    }
                }
                .append(point)
                .setFontProportion(suffixFontProportion)
                .append(suffix) // 调整字体大小
                .setFontProportion(suffixFontProportion)
                .create()
    }
    /**
     * This delegates to formatPrice with both proportions fixed at 1, and bold is off by default.
     */
    fun formatNormalPrice(price: String?, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER,
                          pre: String = SYMBOL_RMB_WITH_BLANK, suffix: String = "", isBold: Boolean = false):
            SpannableStringBuilder {
        return formatPrice(price, formatPatter, pre, 1F, suffix, 1F, isBold)
    }

    /**
     * 各部分字体比例均为1
     */
    fun formatNormalPrice(price: BigDecimal, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER,
                          pre: String = SYMBOL_RMB_WITH_BLANK, suffix: String = "", isBold: Boolean = false):
            SpannableStringBuilder {
        return formatPrice(price, formatPatter, pre, 1F, suffix, 1F, isBold)
    }

    /**
     * Example: "88" with the defaults gives "¥88", struck through as a single segment.
     */
    fun formatOriginalPrice(price: String?, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER, pre: String = SYMBOL_RMB):
            SpannableStringBuilder {
        val decimalFormat = DecimalFormat(formatPatter)
        return SpanUtils().append(pre + decimalFormat.format(StringConversionUtils.parseBigDecimal(price)))
                .setStrikethrough()
                .create()
    }

    /** 仅格式化数字  */
    fun decimalFormatPrice(price: String?, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER): String {
        // Example: "3.456" with the default pattern gives "3.46".
        val decimalFormat = DecimalFormat(formatPatter)
        return decimalFormat.format(StringConversionUtils.parseBigDecimal(price))
    }

    /** 仅格式化数字  */
    fun decimalFormatPrice(price: BigDecimal, formatPatter: String = DEFAULT_DECIMAL_FORMAT_PATTER): String {
        val decimalFormat = DecimalFormat(formatPatter)
        return decimalFormat.format(price)
    }

    /**
     * 删除 小数点后2位 均为零 的金额
     */
    fun removePointZero(price: String): String {
        // Example: "12.00" becomes "12", while "12.50" is returned unchanged.
        return if (price.contains(".00")) price.replace(".00", "") else price
    }
}
