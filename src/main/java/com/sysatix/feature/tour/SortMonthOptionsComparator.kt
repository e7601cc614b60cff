/*
 * Compares two MonthOptions by parsing their year and month strings as numbers, so they sort in
 * time order rather than text order.
 */
package com.sysatix.feature.tour

import com.sysatix.entity.resbody.MonthOptions
import com.sysatix.utils.StringConversionUtils

/**
 * Orders month options by time: by year, then by month, both read as numbers.
 */
class SortMonthOptionsComparator : Comparator<MonthOptions> {
    override fun compare(o1: MonthOptions, o2: MonthOptions): Int {
        val byYear = StringConversionUtils.parseInt(o1.year).compareTo(StringConversionUtils.parseInt(o2.year))
        // The month decides only when the years are equal. Months "9" and "10" compare as 9 < 10,
        // whereas text order would put "10" first.
        return if (byYear != 0) byYear
        else StringConversionUtils.parseInt(o1.month).compareTo(StringConversionUtils.parseInt(o2.month))
    }
}
