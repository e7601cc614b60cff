/*
 * Built for each long-pressed comment of TrendCommentDialog, holding that comment and its adapter
 * index. Delete goes through the dialog's confirmation and request, and
 * PersonalCommentDeleteListener then removes the row at that index.
 */
package com.sysatix.feature.trend.dialog

import com.sysatix.entity.CommentBean
import com.sysatix.utils.ClipboardUtils

/**
 * The long-press menu of a comment in the dialog: delete (after a confirmation) or copy its text.
 */
class CommentOptionCallback(
    private val dialog: TrendCommentDialog,
    private val commentBean: CommentBean,
    private val position: Int
) : CommentOptionDialog.Callback {
    override fun onDelete() {
        dialog.showDeleteConfirmDialog {
            dialog.deleteComment(commentBean.id, PersonalCommentDeleteListener(dialog, position))
        }
    }

    override fun onCopy() {
        ClipboardUtils.copyText(commentBean.content, "已复制到剪切板")
    }
}
