/*
 * Holds a comment, its trend's row position and the comment's position until a no-argument
 * callback fires. All three are captured when the closure is built, so they describe the list as
 * it was then.
 */
package com.sysatix.feature.trend

import com.sysatix.entity.CommentBean

/**
 * Deletes a comment
 */
internal class TrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
    private val fragment: TrendFragment,
    private val commentBean: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : Function0<Unit> {
    /**
     * Deletes immediately, with no confirmation step.
     */
    override fun invoke() {
        fragment.delComment(commentBean.id, position, commentPosition)
    }
}
