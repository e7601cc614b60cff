package com.sysatix.feature.trend

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

class TrendDetailActivityShowCommentDialogClosure1x1 internal constructor(
    private val activity: TrendDetailActivity,
    private val dialog: BasePopupView) : AbstractRequestCallback<CommentBean>(activity) {
    /**
     * Prepends the new comment so it appears first, bumps the count by one, re-renders, then
     * dismisses the input dialog. Requires mTrendBean to be loaded.
     */
    override fun onSuccess(res: CommentBean?, msg: String?) {
        super.onSuccess(res, msg)
        val commentsBean = activity.mTrendBean!!
        val items = commentsBean.comments.items
        items.add(0, res!!)
        commentsBean.comments_count += 1
        val data = activity.mTrendBean
        activity.setTrendData(data!!)
        dialog.dismiss()
    }
}
