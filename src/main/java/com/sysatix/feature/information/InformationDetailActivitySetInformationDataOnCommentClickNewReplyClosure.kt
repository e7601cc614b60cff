/*
 * Puts a freshly posted reply at the top of one comment's replies on the detail page. It redraws
 * that comment's row and raises the article's comment count.
 */
package com.sysatix.feature.information

import com.sysatix.entity.InformationCommentBean

/**
 * 点击评论处理
 */
class InformationDetailActivitySetInformationDataOnCommentClickNewReplyClosure(
    private val activity: InformationDetailActivity,
    private val position: Int,
) : (InformationCommentBean) -> Unit {
    override fun invoke(comment: InformationCommentBean) {
        // Replies may start as null, so a list is created before the new reply is put first.
        if (null == activity.mCommentAdapter.data[position].children) {
            activity.mCommentAdapter.data[position].children = mutableListOf()
        }
        activity.mCommentAdapter.data[position].children.add(0, comment)
        // Only the row at position is redrawn, because the replies are drawn inside their parent
        // comment's row.
        activity.mCommentAdapter.notifyItemChanged(position)

        activity.mInformationDetailRes.run {
            // Replies count toward the article's total comment number, just like top-level
            // comments.
            cmt_num++
            activity.updateCommentNum(this)
        }
    }
}
