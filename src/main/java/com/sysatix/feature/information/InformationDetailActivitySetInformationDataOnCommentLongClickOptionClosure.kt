/*
 * Long-press options for a top-level comment on the detail page. Delete asks for confirmation, has
 * deleteComment remove the comment by its id, and then fetches the detail again. Copy passes the
 * comment text to copyComment.
 */
package com.sysatix.feature.information

import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

/**
 * 评论长按处理
 */
class InformationDetailActivitySetInformationDataOnCommentLongClickOptionClosure(
    private val activity: InformationDetailActivity,
    private val item: InformationCommentBean,
) : CommentOptionDialog.Callback {
    override fun onDelete() {
        activity.showDeleteConfirmDialog {
            activity.deleteComment(item.id) {
                // Deleting a top-level comment reloads the whole detail instead of editing the
                // list, so the count and the three-item preview both come from the server.
                activity.getInformationDetail()
            }
        }
    }

    override fun onCopy() {
        activity.copyComment(item.content)
    }
}
