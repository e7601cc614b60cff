/*
 * Shows the avatars of users who upvoted a post, with a more link that opens the full upvote list.
 * The whole widget is hidden when the list is empty.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.core.extension.show
import com.sysatix.databinding.WidgetUpvoteListBinding
import com.sysatix.entity.resbody.InformationDetailRes
import com.sysatix.feature.information.InformationUpvoteListActivity
import com.sysatix.feature.information.adapter.InformationUpvoteAvatarAdapter
import com.sysatix.utils.ListUtils

/**
 * description:动态点赞列表控件
 */
class InformationUpvoteListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: WidgetUpvoteListBinding = WidgetUpvoteListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(detail: InformationDetailRes) {
        // The item count drives both the more link and the visibility: eight avatars show the
        // link, seven or fewer do not, and zero hides the widget.
        val size = ListUtils.getSize(detail.upvote_list.items)
        binding.rvUpvote.adapter = InformationUpvoteAvatarAdapter(detail.upvote_list.items)
        binding.tvMore.show(size > 7)
        binding.tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The tap passes the post id and its upvote field to the list screen.
            InformationUpvoteListActivity.startActivity(context, detail.id, detail.upvote)
        })
        visibility = if (size > 0) View.VISIBLE else View.GONE
    }
}
