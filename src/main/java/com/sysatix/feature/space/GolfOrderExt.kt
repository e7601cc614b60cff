/*
 * Sorts a venue list in place with a comparator and returns the same list. All three orders first
 * rank by status ascending. Each ends with sort descending, then id ascending, as the last
 * tie-breaks.
 */
package com.sysatix.feature.space

import com.sysatix.entity.GolfSpaceEntity
import com.sysatix.utils.StringConversionUtils.parseBoolean
import java.util.Collections

/**
 * 球场综合排序
 * 会员价的球场 优先 其次是专享 其次是有代金券的 其次是距离近的 最后是价格低的
 */
fun List<GolfSpaceEntity>.golfOrderByDefault(): List<GolfSpaceEntity> {
    Collections.sort(this) { golfSpace1: GolfSpaceEntity, golfSpace2: GolfSpaceEntity ->
        if (golfSpace1.status != golfSpace2.status) {
            return@sort golfSpace1.status.compareTo(golfSpace2.status)
        }
        // Flags are compared as raw values first. If they differ but neither parses true, the
        // comparison falls through to the next criterion.
        if (golfSpace1.isMembership != golfSpace2.isMembership) {
            if (parseBoolean(golfSpace1.isMembership)) {
                return@sort -1
            } else if (parseBoolean(golfSpace2.isMembership)) {
                return@sort 1
            }
        }
        if (golfSpace1.isSpecial != golfSpace2.isSpecial) {
            if (parseBoolean(golfSpace1.isSpecial)) {
                return@sort -1
            } else if (parseBoolean(golfSpace2.isSpecial)) {
                return@sort 1
            }
        }
        if (golfSpace1.isVoucherAvailable != golfSpace2.isVoucherAvailable) {
            if (parseBoolean(golfSpace1.isVoucherAvailable)) {
                return@sort -1
            } else if (parseBoolean(golfSpace2.isVoucherAvailable)) {
                return@sort 1
            }
        }
        // Price only decides between venues at exactly equal distance. Any distance difference
        // wins first.
        if (golfSpace1.distance == golfSpace2.distance) {
            if (golfSpace1.minPrice != golfSpace2.minPrice) {
                return@sort golfSpace1.minPrice.compareTo(golfSpace2.minPrice)
            } else {
                if (golfSpace1.sort != golfSpace2.sort) {
                    // Negation puts the larger sort value first. For example, sort 5 against 3
                    // gives compareTo 1, which is negated to -1, so 5 comes first.
                    return@sort -golfSpace1.sort.compareTo(golfSpace2.sort)
                } else {
                    return@sort golfSpace1.id.compareTo(golfSpace2.id)
                }
            }
        } else {
            return@sort golfSpace1.distance.compareTo(golfSpace2.distance)
        }
    }
    // Returns the receiver itself, now reordered, not a copy.
    return this;
}

/**
 * 价格排序 ---- 价格低的优先
 */
fun List<GolfSpaceEntity>.golfOrderByPrice(): List<GolfSpaceEntity> {
    Collections.sort(this) { golfSpace1: GolfSpaceEntity, golfSpace2: GolfSpaceEntity ->
        if (golfSpace1.status != golfSpace2.status) {
            return@sort golfSpace1.status.compareTo(golfSpace2.status)
        }
        // Here price is the first criterion after status. Sort and id only break exact price ties.
        if (golfSpace1.minPrice != golfSpace2.minPrice) {
            return@sort golfSpace1.minPrice.compareTo(golfSpace2.minPrice)
        } else {
            if (golfSpace1.sort != golfSpace2.sort) {
                return@sort -golfSpace1.sort.compareTo(golfSpace2.sort)
            } else {
                return@sort golfSpace1.id.compareTo(golfSpace2.id)
            }
        }
    }
    return this;
}

/**
 * 距离排序 ---- 距离近的优先
 */
fun List<GolfSpaceEntity>.golfOrderByDistance(): List<GolfSpaceEntity> {
    Collections.sort(this) { golfSpace1: GolfSpaceEntity, golfSpace2: GolfSpaceEntity ->
        if (golfSpace1.status != golfSpace2.status) {
            return@sort golfSpace1.status.compareTo(golfSpace2.status)
        }
        // Same as the default order with all flag and price steps removed. Status, then distance,
        // then sort descending, then id.
        if (golfSpace1.distance == golfSpace2.distance) {
            if (golfSpace1.sort != golfSpace2.sort) {
                return@sort -golfSpace1.sort.compareTo(golfSpace2.sort)
            } else {
                return@sort golfSpace1.id.compareTo(golfSpace2.id)
            }
        } else {
            return@sort golfSpace1.distance.compareTo(golfSpace2.distance)
        }
    }
    return this;
}
