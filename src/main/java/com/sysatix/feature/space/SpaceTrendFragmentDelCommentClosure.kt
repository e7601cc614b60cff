/*
 * Handles a successful delete-comment request for one feed item. It removes the deleted comment
 * from the adapter data at the given positions. When a response body arrives, it rebuilds that
 * item's shown comments from the server list and refreshes the item's comment count and row.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.resbody.TrendDeleteCommentRes
import com.sysatix.utils.ListUtils

class SpaceTrendFragmentDelCommentClosure(
    private val fragment: SpaceTrendFragment,
    private val position: Int,
    private val commentPosition: Int
) : AbstractRequestCallback<TrendDeleteCommentRes>(fragment) {
    override fun onSuccess(
        res: TrendDeleteCommentRes?,
        msg: String?
    ) {
        super.onSuccess(res, msg)
        // The removal happens before the null check, so the local list shrinks even when no body
        // comes back.
        fragment.mAdapter.data[position].comments.items.removeAt(commentPosition)
        if (res != null) {
            // keep the user's newly posted comments first, then fill up from the server list
            if (fragment.mAdapter.data[position].comments.items.any { it.isUserNewComment }) {
                val items = arrayListOf<CommentBean>()
                val temp = fragment.mAdapter.data[position].comments.items.filter { it.isUserNewComment }
                items.addAll(temp)
                // Counting starts from the kept user comments, so with 2 of them at most 3 unseen
                // server comments are added before the stop at 5.
                var tempSize = ListUtils.getSize(items)
                for (comment in res.items) {
                    val hasExisted = items.any { it.id == comment.id }
                    if (!hasExisted) {
                        tempSize++
                        items.add(comment)
                        if (tempSize == 5) {//这里最多显示5条
                            break
                        }
                    }
                }
                fragment.mAdapter.data[position].comments.items = items
            } else {
                fragment.mAdapter.data[position].comments.items = res.items
            }

            fragment.mAdapter.data[position].comments_count = res.commentCount
            fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
        }
    }
}
