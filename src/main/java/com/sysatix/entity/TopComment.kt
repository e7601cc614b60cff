/*
 * Pairs a comment with its parent comment; either may be null.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TopComment(
        val comment: CommentBean?,
        val parent_comment: CommentBean?
) : Entity()
