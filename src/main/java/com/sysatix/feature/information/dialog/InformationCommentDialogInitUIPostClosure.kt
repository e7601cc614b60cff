/*
 * Posts a new top-level comment from the comment dialog for the current article's id, with the
 * content and a null third argument. On success it prepends the created comment, scrolls to it and
 * raises the shared count once the input popup has closed. Only onSuccess is overridden, so
 * failures get AbstractRequestCallback's default handling and leave the list and count unchanged.
 */
package com.sysatix.feature.information.dialog

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.entity.InformationCommentBean

/**
 * 发表评论
 */
class InformationCommentDialogInitUIPostClosure(
    private val dialog: InformationCommentDialog
) : (String?, BasePopupView) -> Unit {
    override fun invoke(content: String?, popup: BasePopupView) {
        val observable = dialog.api.informationCreateComment(dialog.informationDetailRes.id, content, null)
        // The callback is built with the dialog passed to AbstractRequestCallback, so the request
        // runs against the dialog.
        HttpUtils.request(observable, object : AbstractRequestCallback<InformationCommentBean>(dialog) {
            override fun onSuccess(res: InformationCommentBean?, msg: String?) {
                super.onSuccess(res, msg)
                // List changes run after the input popup has finished dismissing.
                popup.dismissWith {
                    // 添加新评论
                    dialog.adapter.addData(0, res!!)
                    // The new comment sits at index 0, where addData put it, so scrolling there
                    // brings it into view.
                    dialog.binding.rvComment.smoothScrollToPosition(0)

                    dialog.informationDetailRes.run {
                        // The count is kept locally rather than fetched again after posting.
                        cmt_num += 1
                    }
                    dialog.refreshCommentCount()
                    dialog.onCommentChange()
                }
            }
        })
    }
}
