package com.sysatix.feature.trend

import android.view.View
import com.sysatix.entity.CommentBean
import com.sysatix.entity.TrendBean

/**
 * 动态操作回调
 */
interface DynamicOperationCallback {

    /**
     * 点赞、取消点赞
     */
    fun onUpvote(data: TrendBean, position: Int)

    /**
     * 关注、取关
     */
    fun onFollow(data: TrendBean, position: Int)

    /**
     * 点击评论
     */
    fun onComment(data: TrendBean, position: Int)

    /**
     * 分享点击
     */
    fun onShare(data: TrendBean)

    /**
     * 点击查看更多评论
     */
    fun onMoreCommentClick(data: TrendBean, position: Int)

    /**
     * 评论条目点击
     */
    fun onCommentItemClick(data: CommentBean, commentPosition: Int, position: Int)

    /**
     * 评论条目长点击
     */
    fun onCommentItemLongClick(
        data: TrendBean, commentBean: CommentBean, commentPosition: Int,
        position: Int, view: View
    )

    /**
     * 条目设置点击
     */
    fun onOptionClick(data: TrendBean, position: Int)

    /**
     * 头像点击
     */
    fun onAvatarClick(data: TrendBean, position: Int)
}
