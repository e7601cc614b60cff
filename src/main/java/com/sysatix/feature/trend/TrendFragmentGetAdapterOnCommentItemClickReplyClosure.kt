/*
 * Invoked with the typed content and the input dialog. It posts a reply to the comment captured at
 * construction, on the trend at the captured row, and adds the reply to that row's loaded data in
 * place instead of reloading it.
 */
package com.sysatix.feature.trend

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

/**
 * Replies to a comment
 */
internal class TrendFragmentGetAdapterOnCommentItemClickReplyClosure(
    private val fragment: TrendFragment,
    private val position: Int,
    private val comment: CommentBean
) : Function2<String?, BasePopupView, Unit> {
    override fun invoke(content: String?, dialog: BasePopupView) {
        // Passing the comment's id as the third argument makes this a reply. A plain comment
        // passes null there.
        val observable = fragment.api.trendComment(
            fragment.mAdapter.data[position].id,
            content,
            comment.id
        )
        // position is read from mAdapter.data both when the request is built and when the reply
        // arrives, so it must still point at the same trend then.
        fragment.sendHttpRequest(observable, object : AbstractRequestCallback<CommentBean>(fragment) {
            override fun onSuccess(res: CommentBean?, msg: String?) {
                super.onSuccess(res, msg)
                // Flagged as new, like a top-level comment, so deleting another comment keeps this
                // reply.
                res!!.isUserNewComment = true
                fragment.mAdapter.data[position].comments.items.add(0, res)
                fragment.mAdapter.data[position].comments_count += 1
                // Redraws only that row.
                fragment.mAdapter.notifyItemChanged(position)
                // The dialog is dismissed only after the reply is stored and the row is refreshed.
                dialog.dismiss()
            }
        })
    }
}
