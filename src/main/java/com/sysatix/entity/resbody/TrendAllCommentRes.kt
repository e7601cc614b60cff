/*
 * Comment list inherited from the base list body, plus a comment count.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommentBean

data class TrendAllCommentRes(
        val commentCount: Int
) : BaseListResBody<CommentBean>()
