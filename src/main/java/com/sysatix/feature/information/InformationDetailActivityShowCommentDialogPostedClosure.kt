/*
 * Request callback for a comment or reply posted from the detail page's input popup. After the
 * base success handling, the created comment goes to onCommentSuccess and the popup is then
 * dismissed.
 */
package com.sysatix.feature.information

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.InformationCommentBean

/**
 * 提交评论请求回调
 */
class InformationDetailActivityShowCommentDialogPostedClosure(private val onCommentSuccess: (InformationCommentBean) -> Unit, private val dialog: BasePopupView) :
    AbstractRequestCallback<InformationCommentBean>() {
    override fun onSuccess(res: InformationCommentBean?, msg: String?) {
        super.onSuccess(res, msg)
        // The new comment goes to the caller before the input dialog is dismissed; a null body
        // would throw here.
        onCommentSuccess(res!!)
        dialog.dismiss()
    }
}
