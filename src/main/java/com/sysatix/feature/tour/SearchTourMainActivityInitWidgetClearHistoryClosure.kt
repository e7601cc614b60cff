/*
 * A confirm-dialog listener for clearing the tour search history on SearchTourMainActivity.
 * Confirming hides the history UI and deletes the stored rows through LitePal.
 */
package com.sysatix.feature.tour

import android.view.View

import com.sysatix.entity.SearchHistoryDb
import com.sysatix.utils.DialogUtil

import org.litepal.crud.DataSupport

class SearchTourMainActivityInitWidgetClearHistoryClosure(private val activity: SearchTourMainActivity) : DialogUtil.DialogListener {
    /**
     * Hides the history header and list first, then deletes only rows whose type is "tour_search",
     * so other search histories stay stored.
     */
    override fun onSubmitClick() {
        activity.binding.clTitle.visibility = View.GONE
        activity.binding.rvTourHistory.visibility = View.GONE
        DataSupport.deleteAll(SearchHistoryDb::class.java, "type=?", "tour_search")
    }
    /**
     * Cancelling leaves both the visible list and the stored rows untouched.
     */
    override fun onCancelClick() {}
}
