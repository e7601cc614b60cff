/*
 * Posts the text typed into a trend row's comment input. On success it adds the returned comment
 * to that row of TrendFragment's adapter in place, so the list does not need to reload.
 */
package com.sysatix.feature.trend

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean

/**
 * Posts a comment on a trend
 */
internal class TrendFragmentGetAdapterOnCommentPostClosure(
    private val fragment: TrendFragment,
    private val data: TrendBean,
    private val position: Int
) : Function2<String?, BasePopupView, Unit> {
    override fun invoke(content: String?, dialog: BasePopupView) {
        // content may be null, as the callback's type allows, and is passed on as it is.
        val observable = fragment.api.trendComment(data.id, content, null)
        fragment.sendHttpRequest(observable, object : AbstractRequestCallback<CommentBean>(fragment) {
            override fun onSuccess(res: CommentBean?, msg: String?) {
                super.onSuccess(res, msg)
                // Marking the comment as new lets a later delete keep it ahead of the server's
                // comments.
                res!!.isUserNewComment = true
                // Inserting at index 0 puts the newest comment first.
                fragment.mAdapter.data[position].comments.items.add(0, res)
                // The count is raised here by one rather than read from the server. For example 4
                // becomes 5, and notifyItemChanged then redraws the row with it.
                fragment.mAdapter.data[position].comments_count += 1
                fragment.mAdapter.notifyItemChanged(position)
                // The dialog closes only on success, so a failed post leaves the input open.
                dialog.dismiss()
            }
        })
    }
}
