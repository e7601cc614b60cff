/*
 * Request callback for a comment or reply posted from the comment dialog's input popup. The base
 * success handling runs, the created comment is passed to onCommentSuccess, and the popup then
 * closes.
 */
package com.sysatix.feature.information.dialog

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.InformationCommentBean

/**
 * 发表评论/回复
 */
class InformationCommentDialogShowCommentDialogPostedClosure(
    private val onCommentSuccess: (InformationCommentBean) -> Unit,
    private val popup: BasePopupView
) : AbstractRequestCallback<InformationCommentBean>() {
    override fun onSuccess(res: InformationCommentBean?, msg: String?) {
        super.onSuccess(res, msg)
        // The reply is handed on before the popup closes; a null result here throws.
        onCommentSuccess.invoke(res!!)
        popup.dismiss()
    }
}
