/*
 * Same shape as TrendAllCommentRes: an inherited comment list plus a comment count.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommentBean

data class TrendDeleteCommentRes(
        val commentCount: Int
) : BaseListResBody<CommentBean>()
