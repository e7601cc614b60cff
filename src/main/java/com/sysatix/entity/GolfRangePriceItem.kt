/*
 * Holds one price option of a golf range, with every value kept as a string plus a list of time
 * options; its only logic decides whether a promotional price applies.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

import java.math.BigDecimal

data class GolfRangePriceItem (
        val id:String,
        val unit:String,
        val price:String,//原价
        val payway:String,
        val prepay:String,
        val include:String,
        val exclude:String,
        val timePeriod: String,
        val tag: String,
        val isSpecial : String,
        val isVoucherAvailable : String,
        val isFirstDiscount: String,
        val discount: String,
        val promo_id: String,
        val promo_label: String,//标签
        val promo_price: String,//优惠价格
        val timeOptions: List<String>
): Entity(){
        /**
         * Returns true only when promo_price, parsed by StringConversionUtils, is strictly above
         * zero: a parsed 9.90 gives true, while a parsed 0 gives false.
         */
        fun isPromo(): Boolean {
                return StringConversionUtils.parseBigDecimal(promo_price) > BigDecimal.ZERO
       }


}
