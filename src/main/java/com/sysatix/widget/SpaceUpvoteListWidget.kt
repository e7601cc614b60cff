/*
 * Shows the avatars of users who upvoted a trend, plus a "more" link that opens the full upvote
 * list. setData builds a new adapter on every call. It hides the whole widget when upvote_count is
 * zero.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.core.extension.show
import com.sysatix.databinding.WidgetUpvoteListBinding
import com.sysatix.entity.TrendBean
import com.sysatix.feature.space.adapter.SpaceUpvoteAvatarAdapter
import com.sysatix.feature.trend.TrendUpvoteListActivity
import com.sysatix.utils.ListUtils

class SpaceUpvoteListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: WidgetUpvoteListBinding

    init {
        binding = WidgetUpvoteListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(trendBean: TrendBean, maxUpvoteCount: Int = 7) {
        val size = ListUtils.getSize(trendBean.upvote.items)
        binding.rvUpvote.adapter = SpaceUpvoteAvatarAdapter(trendBean.upvote.items, maxUpvoteCount)
        // The "more" link shows only when there are more items than the cap. With the default cap
        // of 7, 9 items show it and 7 do not.
        binding.tvMore.show(size > maxUpvoteCount)
        binding.tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            TrendUpvoteListActivity.startActivity(
                v.context,
                trendBean.id,
                trendBean.upvote_count
            )
        })
        // Visibility follows upvote_count, not the size of items.
        this.visibility = if (trendBean.upvote_count > 0) VISIBLE else GONE
    }
}
