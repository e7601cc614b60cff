/*
 * Holds one post as parsed from the server, with its author, attachments, comments and upvotes,
 * and derives views from those raw fields on every read. String flags become booleans through
 * StringConversionUtils, and attachment URLs are flattened into lists. A ShareBean is assembled
 * from content, id and a cover image chosen by attachment_type.
 */
package com.sysatix.entity

import android.text.TextUtils
import com.sysatix.entity.base.Entity
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.utils.Constant
import com.sysatix.utils.StringConversionUtils

data class TrendBean(
    val id: String,
    val mid: String,
    val course_id: String,
    val course_type: String,
    val content: String?,
    var upvote_count: Int,
    var is_upvoted: String,
    var is_follow: String?,
    val share_desc: String,
    val comments: BaseListResBody<CommentBean>,
    var comments_count: Int,
    val created_at: String,
    val attachment: ArrayList<Attachment>,
    val attachment_type: Int,
    val attachment_info: AttachmentInfoBean,
    val member: MemberBean,
    val course_info: CourseInfoBean?,
    var upvote: BaseListResBody<UpvoteBean>,
    var originFollowed: Boolean = false,
    val top_comment: TopComment
) : Entity() {

    /**
     * Rebuilt on every read in attachment order, so index i here matches origins[i]; no
     * attachments gives an empty list.
     */
    val thumbs: ArrayList<String> get() {
        val arrayList = arrayListOf<String>()
        for (attachment in attachment) {
            arrayList.add(attachment.thumb)
        }
        return arrayList
    }

    val origins: ArrayList<String> get() {
        val arrayList = arrayListOf<String>()
        for (attachment in attachment) {
            arrayList.add(attachment.origin)
        }
        return arrayList
    }

    /**
     * Reads is_upvoted on each access, so assigning that var changes the result.
     */
    val isUpvote: Boolean get() {
        return StringConversionUtils.parseBoolean(is_upvoted)
    }

    val isFollow: Boolean get() {
        return StringConversionUtils.parseBoolean(is_follow)
    }

    val shareBean: ShareBean get() {
        // Type 2 (TYPE_VIDEO) takes the cover from attachment_info; any other type needs at least
        // one attachment, because attachment[0] is read.
        var cover_image = if (attachment_type == 2) attachment_info.cover_image else attachment[0].thumb
        return ShareBean.ShareBeanBuilder()
            .setTitle(if (TextUtils.isEmpty(content)) "${member.name}分享一条动态" else content)
            .setDesc(share_desc)
            .setLink(Constant.LINK_TREND_SHARE + id)//H5页面的链接
            .setImgUrl(cover_image)// 分享链接的图标
            .setPath("pages/member/issue-details/index?id=$id")
            .setMiniAppOriginalId("MINI_APP_ORIGINAL_ID")
            .setMiniImgUrl(cover_image)// 小程序的分享图标
            .build()
    }

    /**
     * Values that attachment_type is compared against.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
