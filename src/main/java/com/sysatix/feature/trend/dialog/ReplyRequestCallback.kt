/*
 * The count here is kept locally: mCommentCount goes up by one, for example from 7 to 8, whether
 * or not res carries a comment. The same value is then copied to the header and to the trend.
 */
package com.sysatix.feature.trend.dialog

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

/**
 * After a comment or reply is posted from the dialog: the new comment heads the list, the count
 * goes up by one (header and trend), the trend's owner is told, and the input closes.
 */
class ReplyRequestCallback(
    private val dialog: TrendCommentDialog,
    private val replyDialog: BasePopupView
) : AbstractRequestCallback<CommentBean>(dialog) {
    override fun onSuccess(res: CommentBean?, msg: String?) {
        super.onSuccess(res, msg)
        res?.let { dialog.commentAdapter.addData(0, it) }
        dialog.mCommentCount += 1
        dialog.binding.tvCommentCount.text = "评论 ${dialog.mCommentCount}"
        dialog.trendBean.comments_count = dialog.mCommentCount
        dialog.changeListener(dialog.trendBean)
        // The input popup closes only after a successful post.
        replyDialog.dismiss()
    }
}
