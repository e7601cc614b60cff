/*
 * Runs when the filter-options request succeeds. It replaces the activity's type, sort and month
 * option lists with new ArrayList copies built from the response. A null response returns early
 * and leaves the previous lists in place.
 */
package com.sysatix.feature.tour

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.MonthOptionsList
import com.sysatix.entity.resbody.OptionsTourConditionListResBody

/**
 * Fills the tour package list's filters from the server: package types, sorts, and the months
 * (in time order, grouped by year). When isRequest is set (the chosen cities changed) the list is
 * loaded again from the top.
 */
class GetOptionsConditionListCallback(
    private val isRequest: Boolean,
    private val activity: TourPackageListActivity
) : AbstractRequestCallback<OptionsTourConditionListResBody>() {
    override fun onSuccess(res: OptionsTourConditionListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res ?: return
        activity.typeOptionsList = ArrayList(res.type_options)
        activity.sortOptionsList = ArrayList(res.sort_options)
        val months = activity.sortMonthOptions(res.month_options)
        // groupBy keeps keys in first-seen order and items in list order, so the order from
        // sortMonthOptions carries through. For example, three months across two years become two
        // MonthOptionsList entries, each keeping its months in the same order.
        activity.mOptionsList = ArrayList(months.groupBy { it.year }.map { (year, list) -> MonthOptionsList(year, ArrayList(list)) })
        if (isRequest) {
            // Reloads from offset 0, and only after the new options are stored.
            activity.onOverseasLoading(0, true)
        }
    }
}
