/*
 * Confirm handler for clearing search history: on submit it hides every history view, turns off
 * the history adapter's delete state, deletes all records stored under "common_search" and then
 * calls doRequestFindData. Cancel does nothing.
 */
package com.sysatix.feature.common

import android.view.View
import com.sysatix.utils.DialogUtil

class CommonSearchActivityInitOnclickListenerClosure9x1(
    private val activity: CommonSearchActivity,
) : DialogUtil.DialogListener {
    override fun onCancelClick() {}

    override fun onSubmitClick() {
        activity.isHistoryExist = false
        activity.binding.llSearchHistory.visibility = View.GONE
        activity.binding.tvMoreHistory.visibility = View.GONE
        activity.binding.rlSearchHistoryData.visibility = View.GONE
        activity.binding.clSearchHistoryTitle.visibility = View.GONE
        activity.mCommonSearchHistoryAdapter.showDeleteState(false)
        activity.searchHistoryDao.deleteAllSearchHistory("common_search")
        activity.doRequestFindData()
    }
}
