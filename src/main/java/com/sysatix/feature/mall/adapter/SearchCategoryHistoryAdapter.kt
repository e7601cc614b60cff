/*
 * Binds each search history string from the adapter's data into the tv_history round text view of
 * an item_category_search_history row; this class sets no clicks or state.
 */
package com.sysatix.feature.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemCategorySearchHistoryBinding
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.roundview.RoundTextView

class SearchCategoryHistoryAdapter :
    BaseAdapter<String>(R.layout.item_category_search_history) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<RoundTextView>(R.id.tv_history).text = item
    }

}
