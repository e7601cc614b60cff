/*
 * Decides whether a voucher can be applied in each business area: space booking, tourism, mall
 * goods, events and golf ranges. Each check returns false at the first rule that fails. It first
 * rejects vouchers whose usage version is newer than the constant it knows, then checks the
 * voucher's own state and per-area applicable flag, then a minimum price, then optional condition
 * lists, where an empty list places no restriction. Mall checks narrow a cloned goods list by shop
 * and then by SKU, and compare price totals of voucher-eligible SKUs. The object holds no mutable
 * state, so calls can come in any order.
 */
package com.sysatix.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.SpaceVoucherBundle
import com.sysatix.entity.resbody.AvailableBean
import java.math.BigDecimal

object VoucherUtils {

    /**
     * Each version constant is the highest usage version the matching check accepts; a voucher
     * with a larger version is rejected before any other rule is read.
     */
    private const val SPACE_USAGE_VERSION = 1
    private const val TOURISM_USAGE_VERSION = 1
    private const val MALL_USAGE_VERSION = 1
    private const val EVENT_USAGE_VERSION = 1
    private const val GOLF_RANGE_USAGE_VERSION = 1
    /**
     * 72 hours in milliseconds: 72 * 60 * 60 * 1000 = 259,200,000, which fits in an Int.
     */
    const val NEW_MAX_MILLIS = 72 * 60 * 60 * 1000

    fun isSpaceVoucherEnable(voucher: CommonVoucherBean, mSpaceVoucherBundle: SpaceVoucherBundle): Boolean {
        if (voucher.space_usage_version > SPACE_USAGE_VERSION) return false
        if (voucher.isNotEnable()) return false
        if (mSpaceVoucherBundle.payCost <= BigDecimal.ZERO) return false
        // When the bundle marks vouchers unavailable, only a voucher with a space condition whose
        // force_available parses true passes; a voucher with no space condition is not stopped by
        // this rule.
        if (!mSpaceVoucherBundle.voucherAvailable && voucher.space_usage_condition != null && !StringConversionUtils.parseBoolean(voucher.space_usage_condition!!.force_available)) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_space_applicable)) return false
        // The threshold is tested against totalPrice, not payCost: totalPrice 100 with
        // conditionPrice 120 rejects the voucher even when payCost is positive.
        if (mSpaceVoucherBundle.totalPrice < voucher.conditionPrice) return false
        voucher.space_usage_condition?.let {
            if (ListUtils.isNotEmpty(it.space_ids)) {
                if (!it.space_ids.contains(mSpaceVoucherBundle.spaceId)) return false
            }
            if (StringConversionUtils.parseBoolean(it.member_only) && !mSpaceVoucherBundle.memberInclude) return false
            // date_type "0" accepts every date; any other value must equal the bundle's dateType
            // as the same string.
            if (it.date_type != "0") {
                if (it.date_type != mSpaceVoucherBundle.dateType) return false
            }
            // An empty space_price_id accepts any price id; otherwise it must match priceId
            // exactly.
            if (!TextUtils.isEmpty(it.space_price_id)) {
                if (it.space_price_id != mSpaceVoucherBundle.priceId) return false
            }
        }
        return true
    }

    fun isTourVoucherEnable(voucher: CommonVoucherBean, playerPrice: BigDecimal, cityId: String): Boolean {
        if (voucher.tourism_usage_version > TOURISM_USAGE_VERSION) return false
        if (voucher.isNotEnable()) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_tourism_applicable)) return false
        // The threshold here comes from condition_price converted with toBigDecimal, while the
        // other checks read conditionPrice.
        if (playerPrice < voucher.condition_price.toBigDecimal()) return false
        // Passes when city_ids is empty, meaning any city, or when it contains cityId; every other
        // case falls through to false.
        if (ListUtils.isEmpty(voucher.tourism_usage_condition.city_ids)
                || (ListUtils.isNotEmpty(voucher.tourism_usage_condition.city_ids)
                        && voucher.tourism_usage_condition.city_ids.contains(cityId))
        ) return true
        return false
    }

    fun isSpaceMemberVoucher(voucher: CommonVoucherBean): Boolean {
        return voucher.space_usage_condition != null && StringConversionUtils.parseBoolean(voucher.space_usage_condition!!.member_only)
    }

    fun isEventMemberVoucher(voucher: CommonVoucherBean): Boolean {
        return voucher.event_usage_condition != null && StringConversionUtils.parseBoolean(voucher.event_usage_condition!!.member_only)
    }

    /**
     * With an empty goods list only the version, state and applicable flag are tested. With goods,
     * the eligible SKU total must not equal zero, and at least one good must survive the condition
     * filters. No minimum price is compared here, unlike isMallVoucherEnable.
     */
    fun isMallVoucherAvailable(voucher: CommonVoucherBean, goods: ArrayList<AvailableBean>): Boolean {
        if (voucher.mall_usage_version > MALL_USAGE_VERSION) return false
        if (goods.isNotEmpty() && getVoucherEnableTotalPrice(goods) == BigDecimal.ZERO) {
            return false
        }
        if (voucher.isNotEnable()) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_mall_applicable)) return false
        val mallApplicableGoods = getMallApplicableGoodsWihoutSkuLimit(goods, voucher)
        if (goods.isNotEmpty() && ListUtils.isEmpty(mallApplicableGoods)) return false
        return true
    }

    /**
     * Applies the shop filter to whole goods, then narrows each good's SKUs by goods, SKU, brand
     * and category lists in turn. A SKU must pass every non-empty list, and goods left with no
     * SKUs are dropped.
     */
    fun getMallApplicableGoodsWihoutSkuLimit(mGoods: List<AvailableBean>, voucher: CommonVoucherBean): List<AvailableBean> {
        val goodsType = object : TypeToken<List<AvailableBean>>() {}.type
        // The filters below clear and refill skus on the objects returned by deepClone, not on the
        // list passed in.
        var mGoods = CloneUtils.deepClone(mGoods, goodsType)
        if (voucher.mall_usage_condition != null) {
            //店铺限制
            if (ListUtils.isNotEmpty(voucher.mall_usage_condition.shop_ids)) {
                mGoods = mGoods.filter { voucher.mall_usage_condition.shop_ids.contains(it.shop.id) }
                // Returns at once when no good belongs to an allowed shop, skipping the SKU
                // filters.
                if (ListUtils.isEmpty(mGoods)) return emptyList()
            }

            for (availableBean in mGoods) {
                // The SKUs are copied into a separate list so they can still be filtered after
                // availableBean.skus is cleared below.
                var skus = ArrayList(availableBean.skus).toList()
                //商品限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.goods_ids)) {
                    skus = skus.filter { voucher.mall_usage_condition.goods_ids.contains(it.goods_id) }
                }
                //规格限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.sku_ids)) {
                    skus = skus.filter { voucher.mall_usage_condition.sku_ids.contains(it.sku_id) }
                }
                //品牌限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.brand_ids)) {
                    skus = skus
                        .filter { voucher.mall_usage_condition.brand_ids.contains(it.brand_id) }
                }
                //分类限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.category_ids)) {
                    // A SKU passes the category filter when it shares at least one id with
                    // category_ids.
                    skus = skus.filter { voucher.mall_usage_condition.category_ids.intersect(it.category_ids).isNotEmpty() }
                }
                // Clearing and then refilling replaces the good's SKUs in place; without the
                // clear, the filtered SKUs would be appended to the old ones.
                availableBean.skus.clear()
                availableBean.skus.addAll(skus)
            }
        }
        // With no mall condition, nothing is filtered, so only goods that already had empty SKU
        // lists are removed.
        return mGoods.filter {
            !ListUtils.isEmpty(it.skus)
        }
    }

    /**
     * Unlike isMallVoucherAvailable, an empty goods list fails here because its eligible total is
     * zero. The threshold is tested on the filtered goods only.
     */
    fun isMallVoucherEnable(voucher: CommonVoucherBean, mGoods: ArrayList<AvailableBean>): Boolean {
        if (voucher.mall_usage_version > MALL_USAGE_VERSION) return false
        if (getVoucherEnableTotalPrice(mGoods) == BigDecimal.ZERO) return false
        if (voucher.isNotEnable()) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_mall_applicable)) return false
        val mallApplicableGoods = getMallApplicableGoods(mGoods, voucher)
        if (ListUtils.isEmpty(mallApplicableGoods)) return false
        // Example: eligible SKUs of 50 and 80, a condition allowing only the first, and a
        // threshold of 100 give a filtered total of 50, so the result is false.
        if (getVoucherEnableTotalPrice(mallApplicableGoods) >= voucher.conditionPrice) return true
        return false
    }

    fun getMallApplicableGoods(mGoods: List<AvailableBean>, voucher: CommonVoucherBean): List<AvailableBean> {
        val type = object : TypeToken<List<AvailableBean>>() {}.type
        var mGoods = CloneUtils.deepClone(mGoods, type)
        if (voucher.mall_usage_condition != null) {
            //店铺限制
            if (ListUtils.isNotEmpty(voucher.mall_usage_condition.shop_ids)) {
                mGoods = mGoods.filter { voucher.mall_usage_condition.shop_ids.contains(it.shop.id) }
                if (ListUtils.isEmpty(mGoods)) return emptyList()
            }

            mGoods.forEach { availableBean ->
                var skus = ArrayList(availableBean.skus).toList()
                //商品限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.goods_ids)) {
                    skus = skus.filter { voucher.mall_usage_condition.goods_ids.contains(it.goods_id) }
                }
                //规格限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.sku_ids)) {
                    skus = skus.filter { voucher.mall_usage_condition.sku_ids.contains(it.sku_id) }
                }
                //品牌限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.brand_ids)) {
                    skus = skus
                        .filter { voucher.mall_usage_condition.brand_ids.contains(it.brand_id) }
                }
                //分类限制
                if (ListUtils.isNotEmpty(voucher.mall_usage_condition.category_ids)) {
                    skus = skus.filter { voucher.mall_usage_condition.category_ids.intersect(it.category_ids).isNotEmpty() }
                }
                availableBean.skus.clear()
                availableBean.skus.addAll(skus)
            }
        }
        return mGoods.filter {
            !ListUtils.isEmpty(it.skus)
        }
    }

    /**
     * Adds getSkuTotalPrice for every SKU across all goods whose is_voucher_available is true; an
     * empty list, or no eligible SKU, yields ZERO.
     */
    fun getVoucherEnableTotalPrice(goods: List<AvailableBean>): BigDecimal {
        var payTotalPrice = BigDecimal.ZERO
        for (mGood in goods) {
            for (sku in mGood.skus) {
                if (sku.is_voucher_available.isTrue()) {
                    payTotalPrice = payTotalPrice.add(sku.getSkuTotalPrice())
                }
            }
        }
        return payTotalPrice
    }

    fun isEventVoucherEnable(
        voucher: CommonVoucherBean,
        totalPrice: BigDecimal,
        includeMemberSelf: Boolean,
        spaceId: String,
        eventId: String
    ): Boolean {

        if (voucher.event_usage_version > EVENT_USAGE_VERSION) return false
        if (voucher.isNotEnable()) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_event_applicable)) return false
        // The threshold is compared against the caller's totalPrice, before any event condition is
        // looked at.
        if (totalPrice < voucher.conditionPrice) return false
        if (voucher.event_usage_condition != null) {
            // A member-only voucher needs includeMemberSelf; empty space_ids or eids lists accept
            // any space or event.
            if (StringConversionUtils.parseBoolean(voucher.event_usage_condition!!.member_only) && !includeMemberSelf) return false
            if (ListUtils.isNotEmpty(voucher.event_usage_condition!!.space_ids) &&
                !voucher.event_usage_condition!!.space_ids.contains(spaceId)
            ) return false
            if (ListUtils.isNotEmpty(voucher.event_usage_condition!!.eids) &&
                !voucher.event_usage_condition!!.eids.contains(eventId)
            ) return false
        }
        return true
    }

    /**
     * 高尔夫进场劵可用
     * @param dateType 日期类型（0:全部日期）
     */
    fun isGolfRangeEnable(
        voucher: CommonVoucherBean,
        totalPrice: BigDecimal,
        dateType: Int,
        rangeId: String,
        rangePriceId: String,
        voucherEnable: Boolean,
        isPromo: Boolean
    ): Boolean {
        if (voucher.range_usage_version > GOLF_RANGE_USAGE_VERSION) return false
        if (voucher.isNotEnable()) return false
        if (!StringConversionUtils.parseBoolean(voucher.is_range_applicable)) return false
        // A zero total is rejected before the threshold test, so a voucher with no threshold still
        // cannot apply to a free entry.
        if (totalPrice == BigDecimal.ZERO) return false
        if (totalPrice < voucher.conditionPrice) return false
        if (voucher.range_usage_condition != null) {
            // voucherEnable being false is overridden only by force_available; a voucher with no
            // range condition never reaches this rule.
            if (!voucherEnable && !StringConversionUtils.parseBoolean(voucher.range_usage_condition!!.force_available)) return false
            // A date_type of 0 or less accepts every date; for example, a condition of 2 with
            // dateType 1 rejects the voucher.
            if (voucher.range_usage_condition!!.date_type > 0 && voucher.range_usage_condition!!.date_type != dateType) return false
            if (ListUtils.isNotEmpty(voucher.range_usage_condition!!.range_ids) &&
                !voucher.range_usage_condition!!.range_ids.contains(rangeId)
            ) return false
            if (!TextUtils.isEmpty(voucher.range_usage_condition!!.range_price_id)) {
                if (voucher.range_usage_condition!!.range_price_id != rangePriceId) return false
            }
            // When isPromo is true, a voucher whose force_available is true is rejected, even
            // though the same flag lets it past the voucherEnable rule above.
            if (isPromo && voucher.range_usage_condition!!.force_available.isTrue()) return false
        }
        return true
    }
}
