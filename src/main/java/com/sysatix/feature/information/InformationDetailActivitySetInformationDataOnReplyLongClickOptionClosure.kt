/*
 * Long-press options for one reply under a comment on the detail page. Delete asks for
 * confirmation and has the server delete the reply by its id. It then removes the reply from its
 * parent's children, redraws the parent row and lowers the total by one. Copy hands the reply text
 * to copyComment.
 */
package com.sysatix.feature.information

import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.trend.dialog.CommentOptionDialog

/**
 * 回复长按点击处理
 */
class InformationDetailActivitySetInformationDataOnReplyLongClickOptionClosure(
    private val activity: InformationDetailActivity,
    private val item: InformationCommentBean,
    private val position: Int,
    private val replyPosition: Int,
) : CommentOptionDialog.Callback {
    override fun onDelete() {
        activity.showDeleteConfirmDialog {
            activity.deleteComment(item.id) {
                // replyPosition indexes the children list captured at long-press time; the reply
                // is removed locally and the total drops by one.
                activity.mCommentAdapter.data[position].children.removeAt(replyPosition)
                activity.mCommentAdapter.notifyItemChanged(position)

                activity.mInformationDetailRes.run {
                    cmt_num--
                    activity.updateCommentNum(this)
                }
            }
        }
    }

    override fun onCopy() {
        activity.copyComment(item.content)
    }
}
