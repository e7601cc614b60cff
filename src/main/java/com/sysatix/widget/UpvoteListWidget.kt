/*
 * Shows the avatars of users who upvoted one TrendBean. setData gives the upvote items and a cap
 * to UpvoteAvatarAdapter, shows a "more" view only when the list is longer than the cap, and opens
 * TrendUpvoteListActivity with the trend's id and upvote_count when that view is tapped. The whole
 * widget is hidden unless upvote_count is positive.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sysatix.core.extension.show
import com.sysatix.databinding.WidgetUpvoteListBinding
import com.sysatix.entity.TrendBean
import com.sysatix.feature.trend.TrendUpvoteListActivity
import com.sysatix.feature.trend.adapter.UpvoteAvatarAdapter
import com.sysatix.utils.ListUtils

class UpvoteListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = WidgetUpvoteListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(trendBean: TrendBean, maxUpvoteCount: Int = 7) {
        val userCount = ListUtils.getSize(trendBean.upvote.items)
        binding.rvUpvote.adapter = UpvoteAvatarAdapter(trendBean.upvote.items, maxUpvoteCount)
        // For example, 9 items with the default cap of 7 pass true to show, and exactly 7 items
        // pass false.
        binding.tvMore.show(userCount > maxUpvoteCount)
        binding.tvMore.setOnClickListener {
            TrendUpvoteListActivity.startActivity(it.context, trendBean.id, trendBean.upvote_count)
        }
        // Visibility depends on upvote_count rather than on the item list size used above.
        visibility = if (trendBean.upvote_count > 0) View.VISIBLE else View.GONE
    }
}
