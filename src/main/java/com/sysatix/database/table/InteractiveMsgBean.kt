/*
 * Holds one interactive message, which is a comment, reply, upvote or follow on an information
 * item or a trend post, together with its sender and its read and revoke flags. It also turns its
 * timestamp into display text. isUnRead counts any is_read value other than 1 as unread.
 */
package com.sysatix.database.table

import com.sysatix.entity.FromUser
import com.sysatix.entity.base.Entity
import com.sysatix.utils.TimeUtils
import java.util.Date

/**
 * 互动消息
 */
data class InteractiveMsgBean(
        val _id:String, // 互动消息id
        val category: Int, // 资讯|动态 2-资讯 5-动态
        val content: String, // 回复内容
        val updated_at:Long, // 消息发送时间
        val from_user: FromUser, // 消息发送人信息
        var is_read: Int = 0, // 是否已读 0-未读 1-已读 (默认未读)
        val is_revoke: Int, // 是否撤回 0-未撤回 1-已撤回
        val pic: String, // 回复图片
        val source_id: String?, // 互动消息对应的资讯id或动态id
        val source_pid: String, // 回复的那条评论id
        val type: Int // 1-评论 2-回复 3-点赞 4-关注
) :Entity() {
        companion object{
                const val CATEGORY_INFORMATION = 2
                const val CATEGORY_TREND = 5

                const val TYPE_COMMENT = 1
                const val TYPE_REPLY = 2
                const val TYPE_UPVOTE = 3
                const val TYPE_FOLLOW = 4
        }

        // 是否未读
        val isUnRead:Boolean get() = is_read != 1

        // 是否已撤回
        val isRevoke:Boolean get() = is_revoke == 1

        // 获取互动消息时间
        fun getMsgDate() : String {
                val currentTime = System.currentTimeMillis()
                // updated_at is multiplied by 1000, so it is read as seconds against milliseconds.
                // A timestamp later than now gives a negative diff and shows 刚刚.
                val diff = currentTime - updated_at * 1000
                // Integer division rounds each unit down, so 5,400,000 ms (90 minutes) gives 1小时前.
                // Days are shown up to 7天前, after which the absolute date is shown.
                return if(diff < 60 * 1000){
                        "刚刚"
                }else if(diff < 60 * 60 * 1000){
                        (diff / (60 * 1000)).toString() + "分钟前"
                }else if(diff < 24 * 60 * 60 * 1000){
                        (diff / (60 * 60 * 1000)).toString() + "小时前"
                }else if(diff < 8 * 24 * 60 * 60 * 1000){
                        (diff / (24 * 60 * 60 * 1000)).toString() + "天前"
                }else{
                        TimeUtils.formatDate(Date(updated_at * 1000), "yyyy-MM-dd HH:mm")
                }
        }
}
