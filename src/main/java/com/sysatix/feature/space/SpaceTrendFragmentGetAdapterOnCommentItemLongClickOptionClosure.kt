/*
 * Answers the two actions of the long-press option dialog for one comment. Delete goes through the
 * fragment's confirm dialog before calling delComment with the comment id, the trend's data index
 * and the comment's index. Copy hands the text to copyComment.
 */
package com.sysatix.feature.space

import com.sysatix.entity.CommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

class SpaceTrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
    private val fragment: SpaceTrendFragment,
    private val commentBean: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : CommentOptionDialog.Callback {
    /**
     * Deletion runs only after the confirm dialog is accepted.
     */
    override fun onDelete() {
        fragment.showDeleteConfirmDialog {
            fragment.delComment(
                commentBean.id,
                position,
                commentPosition
            )
        }
    }

    /**
     * Copies the comment's text content, not its id.
     */
    override fun onCopy() {
        fragment.copyComment(commentBean.content)
    }
}
