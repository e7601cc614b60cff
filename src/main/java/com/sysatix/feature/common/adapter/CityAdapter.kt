/*
 * Binds city search rows and colours the keyword inside each city name with a c_primary
 * ForegroundColorSpan. setKeyword only stores the keyword, and rows pick it up the next time they
 * are bound, so the caller must refresh the list after changing it. Only the default view type is
 * built, from item_city.
 */
package com.sysatix.feature.common.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.CityItem

/**
 * Rows of the city search results: the city name, with the searched keyword coloured.
 */
class CityAdapter(context: Context) : BaseRecyclerAdapter<CityItem>(context, 0) {

    private var keyword = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return RVHolder(mContext, parent, R.layout.item_city)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: CityItem) {
        val tvName = holder.itemView.findViewById<TextView>(R.id.text)
        // contains is case-sensitive, so a keyword that differs from the name only in case shows
        // the name uncoloured.
        if (TextUtils.isEmpty(keyword) || !item.name.contains(keyword)) {
            tvName.text = item.name
        } else {
            // Only the first match is coloured.
            val builder = SpannableStringBuilder(item.name)
            // For name "Hangzhou" and keyword "zhou", start is 4 and the span covers indices 4 to
            // 8.
            val start = item.name.indexOf(keyword)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_primary)),
                start, start + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvName.text = builder
        }
    }
}
