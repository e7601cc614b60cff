/*
 * Models a user who upvoted, with a relative label of when they did so, built the same way as the
 * comment date label.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.TimeUtils
import java.util.Date

/**
 * 点赞人
 */
data class InformationUpvoteBean(
    val avatar: String,
    val created_at: Long,
    val id: String,
    val name: String
) : Entity() {
    val upvoteTime: String
        get() {
            // Seconds are scaled to milliseconds, and each tier uses truncating division, so 23.9
            // hours still reads as 23 hours.
            val delta = System.currentTimeMillis() - created_at * 1000
            return when {
                delta < 60 * 1000 -> "刚刚"
                delta < 60 * 60 * 1000 -> "${delta / (60 * 1000)}分钟前"
                delta < 24 * 60 * 60 * 1000 -> "${delta / (60 * 60 * 1000)}小时前"
                delta < 7 * 24 * 60 * 60 * 1000 -> "${delta / (24 * 60 * 60 * 1000)}天前"
                else -> TimeUtils.formatDate(Date(created_at * 1000), "yyyy-MM-dd HH:mm")
            }
        }
}
