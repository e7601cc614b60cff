/*
 * Long-press options for a top-level comment inside the comment dialog. Delete asks for
 * confirmation and deletes the comment on the server. It then lowers the shared detail's count,
 * removes the adapter row, and has the dialog refresh its count label and report the change. Copy
 * passes the comment text on.
 */
package com.sysatix.feature.information.dialog

import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog
import com.sysatix.utils.ListUtils

/**
 * 资讯评论长按操作: 删除/复制
 */
class InformationCommentDialogInitUIOnCommentLongClickOptionClosure(
    private val dialog: InformationCommentDialog,
    private val item: InformationCommentBean,
    private val position: Int
) : CommentOptionDialog.Callback {

    override fun onDelete() {
        dialog.showDeleteConfirmDialog {
            dialog.deleteComment(item.id) {
                dialog.informationDetailRes.run {
                    // Deleting a top-level comment also removes its replies, so the count drops by
                    // one plus the child count; e.g. two replies lower cmt_num by 3.
                    cmt_num -= (1 + ListUtils.getSize(item.children))
                }

                // Runs only after the server delete succeeds and the user confirms.
                dialog.adapter.remove(position)
                // The count is lowered before this call, so the label shows the new total.
                dialog.refreshCommentCount()
                dialog.onCommentChange()
            }
        }
    }

    override fun onCopy() {
        dialog.copyComment(item.content)
    }

}
