/*
 * Actions of the comment option menu for one comment of a trend. Delete goes through the
 * fragment's confirm dialog before calling delComment, and copy passes the comment's content to
 * the fragment.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.CommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

class GolfRangeTrendFragmentGetAdapterOnCommentItemLongClickOptionClosure(
    private val fragment: GolfRangeTrendFragment,
    private val commentBean: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : CommentOptionDialog.Callback {

    /**
     * Deletion waits for the fragment's confirm dialog.
     */
    override fun onDelete() {
        fragment.showDeleteConfirmDialog {
            // The positions are the ones captured when the menu opened.
            fragment.delComment(commentBean.id, position, commentPosition)
        }
    }

    override fun onCopy() {
        fragment.copyComment(commentBean.content)
    }
}
