/*
 * Answers the long-press option menu of a comment shown inside a trend row of TrendFragment,
 * handing delete and copy back to the fragment with the row index and comment index it was built
 * with.
 */
package com.sysatix.feature.trend

import com.sysatix.entity.CommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

/**
 * Comment option listener
 */
class TrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
    private val fragment: TrendFragment,
    private val commentBean: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : CommentOptionDialog.Callback {
    override fun onDelete() {
        // Deleting from the option menu asks for confirmation first, and the request is sent only
        // when confirmed.
        fragment.showDeleteConfirmDialog {
            // Both indexes are fixed when the menu opens, so they must still point at this comment
            // when the confirmation comes back.
            fragment.delComment(commentBean.id, position, commentPosition)
        }
    }

    /**
     * Copies only the comment text.
     */
    override fun onCopy() {
        fragment.copyComment(commentBean.content)
    }
}
