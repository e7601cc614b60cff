/*
 * The count comes from the server's reply rather than being lowered here, so the header,
 * mCommentCount and the trend's comments_count all match the server. position must still index the
 * deleted comment's row.
 */
package com.sysatix.feature.trend.dialog

import com.sysatix.entity.resbody.TrendDeleteCommentRes

/**
 * After a comment of the dialog's list is deleted: drops its row, takes the server's new comment
 * count for the header and the trend, and tells the trend's owner.
 */
class PersonalCommentDeleteListener(
    private val dialog: TrendCommentDialog,
    private val position: Int
) : (TrendDeleteCommentRes) -> Unit {
    override fun invoke(res: TrendDeleteCommentRes) {
        dialog.commentAdapter.remove(position)
        dialog.mCommentCount = res.commentCount
        dialog.binding.tvCommentCount.text = "评论 ${res.commentCount}"
        dialog.trendBean.comments_count = res.commentCount
        dialog.changeListener(dialog.trendBean)
    }
}
