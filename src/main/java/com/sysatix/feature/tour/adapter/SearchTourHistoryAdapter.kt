/*
 * Binds search-history rows by putting each history string into a rounded text view. A null item
 * clears the text.
 */
package com.sysatix.feature.tour.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemTourSearchHistoryBinding
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.roundview.RoundTextView

class SearchTourHistoryAdapter() : BaseAdapter<String>(R.layout.item_tour_search_history) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<RoundTextView>(R.id.tv_history).text = item;
    }
}
