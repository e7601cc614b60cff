/*
 * Handles the text submitted from a reply popup. invoke sends a comment request for the trend at
 * the captured data index. The success callback inserts the returned comment into that trend,
 * raises its count and redraws its row before closing the popup. position is read twice, once to
 * build the request and once when the answer arrives, so both reads expect the adapter list to
 * hold the same trend at that index.
 */
package com.sysatix.feature.space

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

/**
 * Posts a reply: the trend is looked up by position and the tapped comment's id is sent as the
 * reply target.
 */
class SpaceTrendFragmentGetAdapterOnCommentItemClickReplyClosure(
    private val fragment: SpaceTrendFragment,
    private val position: Int,
    private val data: CommentBean
) : (String?, BasePopupView) -> Unit {
    override fun invoke(content: String?, dialog: BasePopupView) {
        fragment.sendHttpRequest(
            fragment.api.trendComment(
                fragment.mAdapter.data[position].id,
                content,
                data.id
            ),
            object : AbstractRequestCallback<CommentBean>(fragment) {

                override fun onSuccess(res: CommentBean?, msg: String?) {
                    super.onSuccess(res, msg)
                    // Flagged as the user's own so the delete merge keeps it ahead of server
                    // comments; a null body throws.
                    res!!.isUserNewComment = true
                    fragment.mAdapter.data[position].comments.items.add(0, res)
                    fragment.mAdapter.data[position].let {
                        // Raised by hand because the count is its own field and is not derived
                        // from the comment list.
                        it.comments_count++
                    }
                    // Offset by the header count because adapter positions include header rows.
                    fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
                    // Closed only on success, so the typed text survives a failed request.
                    dialog.dismiss()
                }
            }
        )
    }
}
