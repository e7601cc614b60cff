/*
 * Orders golf range items by state ascending, then distance ascending, then sort weight
 * descending, then parsed minPrice ascending, and finally by id.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.GolfRangeItem
import com.sysatix.utils.StringConversionUtils

import java.util.Comparator

class GolfRangeItemComparator : Comparator<GolfRangeItem> {
    override fun compare(o1: GolfRangeItem, o2: GolfRangeItem): Int {
        // With equal state and distance, sort weights 5 and 2 give -(5 compared to 2), which is
        // negative, so weight 5 comes first.
        return when {
            //开放球场状态优先
            o1.state != o2.state -> o1.state.compareTo(o2.state)
            //根据距离进行排序
            o1.distance != o2.distance -> o1.distance.compareTo(o2.distance)
            //根据权重进行排序
            o1.sort != o2.sort -> -o1.sort.compareTo(o2.sort)

            else -> {
                val o1Price = StringConversionUtils.parseBigDecimal(o1.minPrice)
                val o2Price = StringConversionUtils.parseBigDecimal(o2.minPrice)
                // The id tie-break keeps items with equal prices in a fixed order.
                when {
                    //按照价格返回结果 值 -1 0 1
                    o1Price.compareTo(o2Price) != 0 -> o1Price.compareTo(o2Price)
                    else -> o1.id.compareTo(o2.id)
                }
            }
        }
    }

}
