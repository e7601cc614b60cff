/*
 * On success of a comment deletion, removes the comment at commentPosition from the trend at
 * position in TrendFragment's adapter. When res is present, it rebuilds that trend's comment list,
 * keeping comments flagged isUserNewComment ahead of server comments, then updates comments_count
 * and redraws the row.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.resbody.TrendDeleteCommentRes
import com.sysatix.utils.ListUtils

/**
 * Delete comment callback
 */
class TrendFragmentDelCommentClosure(
    private val fragment: TrendFragment,
    private val position: Int,
    private val commentPosition: Int
) : AbstractRequestCallback<TrendDeleteCommentRes>(fragment) {
    override fun onSuccess(res: TrendDeleteCommentRes?, msg: String?) {
        super.onSuccess(res, msg)
        // This runs before the null check, so the comment is removed even when res is null, but
        // the row is only redrawn inside that check.
        fragment.mAdapter.data[position].comments.items.removeAt(commentPosition)
        if (res != null) {
            // 保留用户新发的评论，再用服务端返回的评论补足
            if (fragment.mAdapter.data[position].comments.items.any { it.isUserNewComment }) {
                val list = arrayListOf<CommentBean>()
                fragment.mAdapter.data[position].comments.items.filter { it.isUserNewComment }.let { list.addAll(it) }
                var index = ListUtils.getSize(list)
                // 跳过已存在的评论，补到 5 条为止
                for (i in res.items) {
                    if (list.any { it.id == i.id }) continue
                    index++
                    list.add(i)
                    // Only appended, non-duplicate server comments raise index, and the loop stops
                    // when index reaches exactly 5; if index starts at 2, three server comments
                    // are added.
                    if (index == 5) break
                }
                fragment.mAdapter.data[position].comments.items = list
            } else fragment.mAdapter.data[position].comments.items = res.items
            fragment.mAdapter.data[position].comments_count = res.commentCount
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
