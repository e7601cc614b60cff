/*
 * Adds a reply just posted inside the comment dialog to the parent comment at parentPosition. It
 * redraws that row, raises the shared count, and then has the dialog refresh its label and report
 * the change.
 */
package com.sysatix.feature.information.dialog

import com.sysatix.entity.InformationCommentBean

/**
 * 回复: 添加到父级Item的children
 */
class InformationCommentDialogInitUIOnReplyClickNewReplyClosure(
    private val dialog: InformationCommentDialog,
    private val parentPosition: Int,
    private val position: Int
) : (InformationCommentBean) -> Unit {
    override fun invoke(reply: InformationCommentBean) {
        dialog.adapter.data[parentPosition].expand = true
        // Inserts the reply right after the one replied to, at position + 1, and expands the
        // parent so it shows.
        dialog.adapter.data[parentPosition].children.add(position + 1, reply)
        dialog.adapter.notifyItemChanged(parentPosition)

        dialog.informationDetailRes.run {
            // A reply counts toward the total just like a top-level comment.
            cmt_num += 1
        }
        // Runs after cmt_num is raised, so a total of 12 is shown as 13.
        dialog.refreshCommentCount()
        dialog.onCommentChange()
    }
}
