/*
 * Click action that deletes a comment in the golf range trend fragment, passing the comment's id
 * with the trend's position and the comment's position within that trend.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.CommentBean

/**
 * Deletes the tapped comment with no confirm step, unlike the long-press path.
 */
internal class GolfRangeTrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
    private val fragment: GolfRangeTrendFragment,
    private val data: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : () -> Unit {

    override fun invoke() {
        fragment.delComment(data.id, position, commentPosition)
    }
}
