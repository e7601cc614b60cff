/*
 * The request callback for posting a comment from the detail page's input dialog. It is built with
 * the activity and the dialog, and it updates the loaded trend in place rather than reloading it.
 * This class closes the dialog only after a successful post.
 */
package com.sysatix.feature.trend

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommentBean

class TrendDetailActivityShowCommentDialogPostedClosure internal constructor(
    private val activity: TrendDetailActivity,
    private val dialog: BasePopupView) : AbstractRequestCallback<CommentBean>(activity) {
    /**
     * Prepends the new comment so it appears first, bumps the count by one, re-renders, then
     * dismisses the input dialog. Requires mTrendBean to be loaded.
     */
    override fun onSuccess(res: CommentBean?, msg: String?) {
        super.onSuccess(res, msg)
        // Changes go into the same mTrendBean object that setTrendData then redraws from.
        val trend = activity.mTrendBean!!
        trend.comments.items.add(0, res!!)
        trend.comments_count += 1
        activity.setTrendData(trend)
        dialog.dismiss()
    }
}
