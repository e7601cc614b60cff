/*
 * Listener for the flash sale search clear-history dialog. Confirming hides the result list and
 * the refresh view, deletes stored panic_search history and puts the empty search layout back with
 * its prompt. Cancelling changes nothing.
 */
package com.sysatix.feature.panic

import android.view.View
import com.sysatix.R
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.utils.DialogUtil
import org.litepal.crud.DataSupport

class PanicBuySearchActivityInitWidgetClearHistoryClosure(
    private val activity: PanicBuySearchActivity
) : DialogUtil.DialogListener {
    /**
     * Confirming clears every stored history row of type panic_search, then shows the blank prompt
     * view in place of results.
     */
    override fun onSubmitClick() {
        activity.binding.llSearchResult.visibility = View.GONE
        activity.binding.vRefresh.visibility = View.GONE
        // The first condition is the where clause and the second fills its "?" placeholder.
        DataSupport.deleteAll(SearchHistoryDb::class.java, "type=?", "panic_search")
        activity.binding.emptySearchLayout.setSearchEmpty(
            "",
            "请输入关键字进行搜索",
            R.mipmap.ic_search_no_data_tips,
            false,
            activity.refreshListener
        )
        // The layout is made visible last, after its text, image and listener are set.
        activity.binding.emptySearchLayout.visibility = View.VISIBLE
    }

    override fun onCancelClick() {
    }
}
