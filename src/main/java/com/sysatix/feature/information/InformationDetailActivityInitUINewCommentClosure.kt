/*
 * Adds a comment the user just posted to the detail page's short comment preview and keeps at most
 * three. It then raises the article's comment count and scrolls to the comment area.
 */
package com.sysatix.feature.information

import com.sysatix.entity.InformationCommentBean
import com.sysatix.utils.ListUtils

/**
 * 新评论添加处理
 */
class InformationDetailActivityInitUINewCommentClosure(
    private val activity: InformationDetailActivity
) : (InformationCommentBean) -> Unit {
    override fun invoke(comment: InformationCommentBean) {
        // This is the adapter's own list, so add(0) changes it in place. setNewData then gets back
        // either that list or a three-item subList view of it.
        var comments = activity.mCommentAdapter.data
        comments.add(0, comment)
        if (ListUtils.getSize(comments) > 3) {
            // The list is capped at three after inserting at the front, so the oldest shown
            // comment drops off and "T" marks that more exist.
            comments = comments.subList(0, 3)
            activity.mInformationDetailRes.cmt_list.moreData = "T"
        }
        activity.mCommentAdapter.setNewData(comments)
        activity.mInformationDetailRes.run {
            // The count rises by one per posted comment whether or not the list was trimmed.
            cmt_num++
            activity.updateCommentNum(this)
        }
        activity.scrollToComment()
    }
}
