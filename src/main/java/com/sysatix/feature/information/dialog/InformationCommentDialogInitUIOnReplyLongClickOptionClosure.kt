/*
 * Long-press options for a reply inside the comment dialog. Delete asks for confirmation and
 * deletes the reply on the server. It then lowers the shared count, drops the reply from its
 * parent's children and refreshes the dialog. Copy passes the reply text on.
 */
package com.sysatix.feature.information.dialog

import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

/**
 * 资讯回复长按操作: 删除/复制
 */
class InformationCommentDialogInitUIOnReplyLongClickOptionClosure(
    private val dialog: InformationCommentDialog,
    private val item: InformationCommentBean,
    private val position: Int,
    private val replyPosition: Int
) : CommentOptionDialog.Callback {

    override fun onDelete() {
        dialog.showDeleteConfirmDialog {
            dialog.deleteComment(item.id) {
                dialog.informationDetailRes.run {
                    // Only this single reply is removed, so the total drops by exactly one.
                    cmt_num -= 1
                }
                // position indexes the parent comment and replyPosition indexes the reply among
                // its children. Both are fixed when the menu is created, not when the deletion
                // finishes.
                val parentItem = dialog.adapter.data[position]
                // The reply lives in the parent's children list, so the parent row is redrawn
                // instead of removing an adapter row.
                parentItem.children.removeAt(replyPosition)
                dialog.adapter.notifyItemChanged(position)
                // The label refresh and change notice come after the list edit and the count
                // change, so both see the lowered total.
                dialog.refreshCommentCount()
                dialog.onCommentChange()
            }
        }
    }

    override fun onCopy() {
        dialog.copyComment(item.content)
    }

}
