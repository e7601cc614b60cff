/*
 * Models a comment or reply with its nested replies, expand state and a relative-time label
 * computed from created_at.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.TimeUtils
import java.util.Date

/**
 * 资讯评论或者回复
 */
data class InformationCommentBean(
    val avatar: String,
    val mid: String,
    val name: String,
    val content: String,
    val created_at: Long,
    val id: String,
    var children: MutableList<InformationCommentBean> = mutableListOf(),
    val p_mid: String,
    val p_name: String,
    val level: Int,
    var expand: Boolean = false
) : Entity() {
    val dateStr: String
        get() {
            // created_at holds seconds, so it is scaled to milliseconds; a future time gives a
            // negative delta and is labelled as just now.
            val delta = System.currentTimeMillis() - created_at * 1000
            return when {
                delta < 60 * 1000 -> "刚刚"
                // Division truncates: a delta of 150,000 ms shows 2 minutes.
                delta < 60 * 60 * 1000 -> "${delta / (60 * 1000)}分钟前"
                delta < 24 * 60 * 60 * 1000 -> "${delta / (60 * 60 * 1000)}小时前"
                delta < 7 * 24 * 60 * 60 * 1000 -> "${delta / (24 * 60 * 60 * 1000)}天前"
                else -> TimeUtils.formatDate(Date(created_at * 1000), "yyyy-MM-dd HH:mm")
            }
        }
}
