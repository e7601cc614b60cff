/*
 * Handles the text submitted from a trend's comment popup. invoke sends a comment request for that
 * trend. On success the returned comment is prepended to the trend's comments, its count is raised
 * and its row is redrawn before the popup closes. The request uses the captured trend's id, but
 * the update goes through mAdapter.data[position], so both must refer to the same trend when the
 * answer arrives.
 */
package com.sysatix.feature.space

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean

/**
 * Posts a top-level comment on a trend, passing null as the comment it replies to.
 */
class SpaceTrendFragmentGetAdapterOnCommentPostClosure(
    private val fragment: SpaceTrendFragment,
    private val data: TrendBean,
    private val position: Int
) : (String?, BasePopupView) -> Unit {
    override fun invoke(content: String?, dialog: BasePopupView) {
        fragment.sendHttpRequest(
            fragment.api.trendComment(
                data.id,
                content,
                null
            ),
            object : AbstractRequestCallback<CommentBean>(fragment) {
                override fun onSuccess(res: CommentBean?, msg: String?) {
                    super.onSuccess(res, msg)
                    // Marked so that a later deletion keeps this comment ahead of the server list;
                    // a null body throws here.
                    res!!.isUserNewComment = true
                    // Inserted at index 0 so the newest own comment shows first.
                    fragment.mAdapter.data[position].comments.items.add(0, res)
                    fragment.mAdapter.data[position].let {
                        it.comments_count++
                    }
                    // Adapter positions count header rows, so with one header the trend at data
                    // index 2 is redrawn at adapter row 3.
                    fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
                    // The dialog stays open until the request succeeds, so the typed text is kept
                    // on failure.
                    dialog.dismiss()
                }
            }
        )
    }
}
