/*
 * Handles a successful delete-comment request for one trend item. It removes the deleted comment
 * locally, rebuilds the item's comment preview from the returned comments, updates the comment
 * count and redraws the row. The position and commentPosition given at construction must still
 * index the adapter data when the callback runs.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.resbody.TrendDeleteCommentRes
import com.sysatix.utils.ListUtils

class GolfRangeTrendFragmentDelCommentClosure(
    private val fragment: GolfRangeTrendFragment,
    private val position: Int,
    private val commentPosition: Int
) : AbstractRequestCallback<TrendDeleteCommentRes>(fragment) {

    override fun onSuccess(res: TrendDeleteCommentRes?, msg: String?) {
        super.onSuccess(res, msg)
        // This runs before the null check, so the local removal happens even when no response body
        // arrives.
        fragment.mAdapter.data[position].comments.items.removeAt(commentPosition)
        res?.let {
            // 保留用户新发的评论在前，再用返回的评论去重补足
            if (fragment.mAdapter.data[position].comments.items.any { it.isUserNewComment }) {
                val comments = arrayListOf<CommentBean>()
                comments.addAll(fragment.mAdapter.data[position].comments.items.filter { it.isUserNewComment })
                // index counts the preview entries. With 2 new user comments it starts at 2, so at
                // most 3 returned comments are added before it reaches 5.
                var index = ListUtils.getSize(comments)
                run breaking@{
                    it.items.forEach { bean ->
                        if (comments.any { comment -> comment.id == bean.id }) {
                            return@forEach
                        }
                        index++
                        comments.add(bean)
                        if (index == 5) {
                            return@breaking
                        }
                    }
                }
                fragment.mAdapter.data[position].comments.items = comments
            } else {
                fragment.mAdapter.data[position].comments.items = it.items
            }
            fragment.mAdapter.data[position].comments_count = it.commentCount
            fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
        }
    }
}
