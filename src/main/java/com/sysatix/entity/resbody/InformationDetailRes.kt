package com.sysatix.entity.resbody

import com.sysatix.entity.InformationCommentBean
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

/**
 * 资讯详情: 正文/视频、作者、点赞及评论
 */
data class InformationDetailRes(
    val id: String,
    val title: String,
    val type: Int,                      // 2-视频
    val content: String,
    val cover: String,
    val video: String,
    val video_size: List<String>,       // [宽, 高]
    val created_at: String,
    val author: String,
    val author_id: String,
    val author_avatar: String,
    val is_follow: String?,
    var is_upvoted: String,             // "T"/"F"
    var upvote: Int,                    // 点赞数
    val upvote_list: BaseListResBody<InformationUpvoteBean>,
    var cmt_num: Int,                   // 评论数
    val cmt_list: BaseListResBody<InformationCommentBean>,
    val share_desc: String,
    val wechatSharePic: String,
    val miniAppSharePic: String
) : Entity() {

    // 是否已关注作者
    val isFollowed: Boolean
        get() = StringConversionUtils.parseBoolean(is_follow)
}
