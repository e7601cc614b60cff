/*
 * Send handler for the reply input. It posts the typed text as a reply through trendComment. On
 * success it puts the returned comment first in that trend's list, adds one to its count and
 * redraws the row.
 */
package com.sysatix.feature.golfrange

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

/**
 * Replies to an existing comment by passing its id as the third argument.
 */
internal class GolfRangeTrendFragmentGetAdapterOnCommentItemClickReplyClosure(
    private val fragment: GolfRangeTrendFragment,
    private val position: Int,
    private val data: CommentBean
) : (String?, BasePopupView) -> Unit {

    override fun invoke(input: String?, dialog: BasePopupView) {
        // The trend id is read from the adapter at send time, not captured when the closure is
        // created.
        val call = fragment.api.trendComment(fragment.mAdapter.data[position].id, input, data.id)
        fragment.sendHttpRequest(
            call,
            object : AbstractRequestCallback<CommentBean>(fragment) {
                override fun onSuccess(res: CommentBean?, msg: String?) {
                    super.onSuccess(res, msg)
                    // 将本人评论插入评论列表最顶部
                    res!!.isUserNewComment = true
                    // The reply goes at index 0, not under its parent comment.
                    fragment.mAdapter.data[position].comments.items.add(0, res)
                    fragment.mAdapter.data[position].let { it.comments_count += 1 }
                    // The adapter row is the data index plus the header count, e.g. index 2 with
                    // one header redraws row 3.
                    fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
                    // The dialog stays open if the request fails.
                    dialog.dismiss()
                }
            }
        )
    }
}
