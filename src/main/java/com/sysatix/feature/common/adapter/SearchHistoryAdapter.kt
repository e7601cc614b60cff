/*
 * Shows each past search string as one plain text row, with no selection or click handling of its
 * own.
 */
package com.sysatix.feature.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import kotlinx.android.synthetic.main.item_mall_search_history.view.*

class SearchHistoryAdapter : BaseAdapter<String>(R.layout.item_mall_search_history) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.tv_history.text = item
    }
}
