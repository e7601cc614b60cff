/*
 * Listener for the order search clear-history dialog. Confirming hides the results, removes order
 * search history rows from the LitePal store and reloads the history view; cancelling does
 * nothing.
 */
package com.sysatix.feature.order

import android.view.View
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.utils.DialogUtil
import org.litepal.crud.DataSupport

class OrderSearchActivityInitUIClearHistoryClosure internal constructor(private val activity: OrderSearchActivity) : DialogUtil.DialogListener {


    /**
     * Confirming the clear dialog hides the result list and deletes only history rows whose type
     * is "order_search". Other search histories are kept.
     */
    override fun onSubmitClick() {
        activity.mBinding.llSearchResult.visibility = View.GONE
        // deleteAll takes the where clause first, then its arguments, so "order_search" fills the
        // single placeholder.
        DataSupport.deleteAll(SearchHistoryDb::class.java, "type=?", "order_search")

        // The history view is reloaded after the delete so it shows the now-empty history.
        activity.loadHistoryDataView()
    }

    /**
     * Cancelling leaves both the history and the view unchanged.
     */
    override fun onCancelClick() {

    }

}
