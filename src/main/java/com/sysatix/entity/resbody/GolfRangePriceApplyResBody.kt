/*
 * Holds a golf range price response, keeping the wire fields as strings and exposing computed
 * properties that turn them into BigDecimal or Boolean values through StringConversionUtils. The
 * top-level unitPrice uses max_promo_qty to choose between the nested Price's promo price and
 * regular price. Nothing is cached, so every getter re-parses its source string on each read.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class GolfRangePriceApplyResBody(
        var timePeriod: String,
        var rangeId: String,
        var teeTime: String,
        val max_discount_qty: Int,
        val max_play_position_qty: Int, //最大预定个数
        val max_promo_qty: Int, //最大促销个数,>0的话推荐用促销购买
        val max_qty_each: Int, //每次最多购买多少
        val notice: String,
        val price: Price,
        val price_descr: List<String>,
        val rebook: Rebook?,
        val time_period: String
) : Entity() {
        data class Price(
                val booking_rule: String,
                val cancel_rule: String,
                val date: String,
                val charge_type: Int, //1：按时计费
                val date_type: Int,
                val discount: String,
                val exclude: String,
                val id: String,
                val include: String,
                val is_voucher_available: String,
                val pay_way: Int,
                val prepay: String,//需要前置支付
                val price: String,
                val promo_id: String,
                val promo_label: String,
                val promo_price: String,
                val range_name: String,
                val unit_split: UnitSplit
        ) : Entity() {

                val discount_2: BigDecimal
                        get() = StringConversionUtils.parseBigDecimal(discount)

                val promoPrice: BigDecimal
                        get() = StringConversionUtils.parseBigDecimal(promo_price)

                val price_2: BigDecimal
                        get() = StringConversionUtils.parseBigDecimal(price)

                val prePay: BigDecimal
                        get() = StringConversionUtils.parseBigDecimal(prepay)

                val isVoucherAvailable: Boolean
                        get() = StringConversionUtils.parseBoolean(is_voucher_available)

                /**
                 * Computed as the parsed price minus the parsed prepay, so a price of 120 with a
                 * prepay of 30 gives 90.
                 */
                val fontPay: BigDecimal
                        get() = price_2.subtract(prePay)

                /**
                 * Only charge_type 1, which means time-based billing, gives true; any other value
                 * gives false.
                 */
                val isTimeCharge: Boolean
                        get() = charge_type == 1


                data class UnitSplit(
                        val quantifier: String,//例如次、月之类的
                        val unit_qty: String,//多少分钟或单位
                ) : Entity() {
                        /**
                         * Parses unit_qty, the number of minutes or units that quantifier
                         * describes.
                         */
                        val unitQty: BigDecimal
                                get() = StringConversionUtils.parseBigDecimal(unit_qty)
                }
        }


        /**
         * Held as nullable in the parent, and its quantities stay as strings with no parsed
         * accessors.
         */
        data class Rebook(
                val range_id: String,
                val qty: String,
                val play_position_qty: String,//本次预定球位数
                val tee_time: String,//入场时间
                val person_name: String,
                val contact_tel: String,
                val remark: String,
        ) : Entity()

        /**
         * True only for a positive max_promo_qty, so a zero or negative count means no promotion.
         */
        val isPromo: Boolean
                get() = max_promo_qty > 0

        /**
         * With max_promo_qty 2 this returns the parsed promo_price, and with 0 it returns the
         * parsed regular price, so promo_price is parsed only in the promo case.
         */
        val unitPrice: BigDecimal
                get() = if (isPromo) price.promoPrice else price.price_2
}
