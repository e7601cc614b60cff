/*
 * Posts a new top-level comment for the trend captured at construction. On success the returned
 * comment is marked as the user's own, put at index 0 of that trend's comment list, counted and
 * redrawn, with no reload of the page.
 */
package com.sysatix.feature.golfrange

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean

/**
 * Sends a top-level comment on a trend. The reply parameter is null, unlike the reply closure.
 */
internal class GolfRangeTrendFragmentGetAdapterOnCommentPostClosure(
    private val fragment: GolfRangeTrendFragment,
    private val data: TrendBean,
    private val position: Int
) : (String?, BasePopupView) -> Unit {

    override fun invoke(input: String?, dialog: BasePopupView) {
        // data gives the trend id while the update below goes by position, so both must still
        // point to the same trend when the response returns.
        val call = fragment.api.trendComment(data.id, input, null)
        fragment.sendHttpRequest(
            call,
            object : AbstractRequestCallback<CommentBean>(fragment) {
                override fun onSuccess(res: CommentBean?, msg: String?) {
                    super.onSuccess(res, msg)
                    // 将本人评论插入评论列表最顶部
                    res!!.isUserNewComment = true
                    fragment.mAdapter.data[position].comments.items.add(0, res)
                    // The count is bumped locally with no refetch of the list.
                    fragment.mAdapter.data[position].let { it.comments_count += 1 }
                    fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
                    // The dialog is dismissed only on success, so a failed send leaves the input
                    // open.
                    dialog.dismiss()
                }
            }
        )
    }
}
