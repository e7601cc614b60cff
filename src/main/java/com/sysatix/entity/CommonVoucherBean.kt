/*
 * Holds one voucher's terms: its face value, minimum spend, validity dates, per-category
 * applicability flags kept as strings, and optional nested usage conditions for each category. The
 * flag and amount strings are parsed through StringConversionUtils on every access, and nothing is
 * cached. From these it builds the display texts, decides whether the voucher is usable yet, and
 * sets the list layout through getItemType. Identity rests on id alone, while sorting puts higher
 * face value first and then earlier expiry.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.math.BigDecimal

/**
 * Although this is a data class, the equals and hashCode written below replace the generated ones,
 * so only id takes part in equality and hashing.
 */
data class CommonVoucherBean(
        val available_quantity_each_order: Int,  // 最多可使用几张
        val condition_price: String,  // 满多少
        val created_at: Long,
        val event_usage_condition: EventUsageCondition?,
        val event_usage_descr: String,
        val expire_date: String,  // 已去掉时分秒
        val id: String,
        val is_event_applicable: String,  // true
        val is_mall_applicable: String,  // false
        val is_space_applicable: String,  // true
        val is_tourism_applicable: String,  // false
        val is_range_applicable: String, // false
        val label: String,
        val mall_usage_condition: MallUsageCondition?,
        val mall_usage_descr: String,
        val price: String,  // 券面额
        val source: String,
        val space_usage_condition: SpaceUsageCondition?,
        val space_usage_descr: String,
        val start_date: String,  // 已去掉时分秒
        val tourism_usage_condition: TourismUsageCondition,
        val tourism_usage_descr: String,
        val range_usage_condition: RangeUsageCondition?,
        val range_usage_descr: String,
        var expired_soon: String,
        var newly_received: String,
        var instruction: ArrayList<String>,
        var ids: ArrayList<String>,
        var qty: Int,

        var selectedCnt: Int = 0,  // 已选张数
        var event_usage_version: Int = 1,
        var mall_usage_version: Int = 1,
        var space_usage_version: Int = 1,
        var tourism_usage_version: Int = 1,
        val range_usage_version: Int = 1,
        var isCollected: Boolean = false
) : Entity(), Comparable<CommonVoucherBean>, MultiItemEntity {
    data class SpaceUsageCondition(val date_type: String,  // 使用日期类型
                                   val force_available: String,
                                   val member_only: String,
                                   val space_ids: ArrayList<String>,
                                   val space_price_id: String) : Entity()

    data class TourismUsageCondition(val city_ids: ArrayList<String>) : Entity()

    data class RangeUsageCondition(val date_type: Int,
                                   val force_available: String,
                                   val range_ids: List<String>,
                                   val range_price_id: String) : Entity()

    data class EventUsageCondition(val eids: ArrayList<String>,
                                   val member_only: String,
                                   val space_ids: ArrayList<String>) : Entity()

    data class MallUsageCondition(val brand_ids: ArrayList<String>,
                                  val goods_ids: ArrayList<String>,
                                  val sku_ids: ArrayList<String>,
                                  val category_ids: ArrayList<String>,
                                  val shop_ids: ArrayList<String>) : Entity()

    // The labels are added in a fixed order: space, event, mall, tourism, range. Each one is added
    // only when its string flag parses to true, and the labels are then joined after the prefix.
    fun getApplicableRuleText(): String {
        val list = ArrayList<String>()
        if (StringConversionUtils.parseBoolean(is_space_applicable)) {
            list.add("订场")
        }
        if (StringConversionUtils.parseBoolean(is_event_applicable)) {
            list.add("活动")
        }
        if (StringConversionUtils.parseBoolean(is_mall_applicable)) {
            list.add("商城")
        }
        if (StringConversionUtils.parseBoolean(is_tourism_applicable)) {
            list.add("旅游")
        }
        if (StringConversionUtils.parseBoolean(is_range_applicable)) {
            list.add("练习场")
        }
        return "适用：" + ListUtils.listToString(list, "、")
    }

    // For example, condition_price "100" gives the minimum-spend phrase with 100 in it, while any
    // value that parses to zero or less gives an empty string. The raw string is shown, not the
    // parsed number.
    fun getConditionPriceText(): String {
        var txt = ""
        if (conditionPrice > BigDecimal.ZERO) {
            txt += "满" + condition_price + "元使用"
        }

        return "" + txt
    }

    // This is parsed again on each read, so changes to condition_price cannot leave it stale.
    val conditionPrice: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(condition_price)

    // The start date is parsed with the yyyy-MM-dd pattern, which matches start_date carrying no
    // time part. The result is true while that date lies after today.
    fun isNotEnable(): Boolean {
        return TimeUtils.isAfterToday(TimeUtils.parseDate(start_date, "yyyy-MM-dd"))
    }

    val price_2: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(price)

    // Both tests must hold and the comparison is strict. Price "30" is never special, while "50"
    // with available_quantity_each_order 1 is.
    fun isSpecialVoucher(): Boolean {
        return price_2 > BigDecimal(30)
                && available_quantity_each_order == 1
    }

    fun isSpaceApplicable(): Boolean {
        return StringConversionUtils.parseBoolean(is_space_applicable)
    }

    fun isEventApplicable(): Boolean {
        return StringConversionUtils.parseBoolean(is_event_applicable)
    }

    fun isTourApplicable(): Boolean {
        return StringConversionUtils.parseBoolean(is_tourism_applicable)
    }

    fun isRangeApplicable(): Boolean {
        return StringConversionUtils.parseBoolean(is_range_applicable)
    }

    fun isMallApplicable(): Boolean {
        return StringConversionUtils.parseBoolean(is_mall_applicable)
    }

    // Beans that differ only in selectedCnt, qty or isCollected still count as equal, so
    // collections treat them as the same voucher.
    override fun equals(other: Any?): Boolean {
        if (other is CommonVoucherBean) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "id=$id>isCollected=$isCollected"
    }

    // 2: 多张合并显示, 1: 单张显示
    override fun getItemType(): Int {
        return if (qty > 1) 2 else 1
    }

    // The price strings are compared first. When they are identical, the order falls back to
    // expiry date. Otherwise the BigDecimal comparison is negated, so the higher value sorts
    // first. "50" and "50.00" take the else branch, compare as 0 there, and so are never ordered
    // by expiry.
    override fun compareTo(other: CommonVoucherBean): Int {
        return if (price == other.price) {
            // Both dates are parsed with the same pattern, so the earlier expiry sorts first.
            TimeUtils.parseDate(expire_date, "yyyy-MM-dd").compareTo(TimeUtils.parseDate(other.expire_date, "yyyy-MM-dd"))
        } else {
            -price_2.compareTo(other.price_2)
        }
    }
}
