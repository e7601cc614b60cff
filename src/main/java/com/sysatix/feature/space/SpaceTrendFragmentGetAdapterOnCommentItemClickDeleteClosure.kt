/*
 * Holds one comment deletion as a no-argument function to run later; invoking it hands the comment
 * id and both indices unchanged to the fragment's delComment, which does the work.
 */
package com.sysatix.feature.space

import com.sysatix.entity.CommentBean

/**
 * Deletes the tapped comment at its data and comment indices.
 */
class SpaceTrendFragmentGetAdapterOnCommentItemClickDeleteClosure(
    private val fragment: SpaceTrendFragment,
    private val data: CommentBean,
    private val position: Int,
    private val commentPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.delComment(data.id, position, commentPosition)
    }
}
