/*
 * One upvote record linking a member to a post by trend_id, with a state string.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class UpvoteBean(
    val id: String,
    val trend_id: String,
    val mid: String,
    val state: String,
    val created_at: String,
    val member: MemberBean
) : Entity()
