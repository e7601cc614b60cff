/*
 * Binds each TrendBean post into an item_dynamic row, which shows the author header, the text,
 * like and comment counts, an upvote widget, a nested comment list, either a sized video cover or
 * a photo grid, and a follow button. Taps are forwarded to DynamicOperationCallback. The adapter
 * position is read from the holder when the tap happens, not when the row is bound. Follow-button
 * visibility comes from hideFollow, the signed-in user's id and the post's follow flags.
 * updateFollowButtonState styles the button, and updateFollowState changes the follow fields of
 * posts before every row is rebound.
 */
package com.sysatix.feature.trend.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.TrendBean
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.trend.DynamicOperationCallback
import com.sysatix.feature.trend.TrendVideoPreviewActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.SpaceRecommendWidget
import com.sysatix.widget.UpvoteListWidget
import com.sysatix.widget.roundview.RoundButtonDrawable

/**
 * hideFollow hides the follow button on every row, whatever the author or follow state.
 */
class TrendAdapter(private val hideFollow: Boolean = false, private val callback: DynamicOperationCallback) : BaseAdapter<TrendBean>(R.layout.item_dynamic) {

    override fun convert(helper: BaseViewHolder, item: TrendBean) {
        val tvOption = helper.getView<TextView>(R.id.tv_option)
        val rvPic = helper.getView<RecyclerView>(R.id.rv_pic)
        val rlCoverImageContainer = helper.getView<View>(R.id.rl_cover_image_container)
        val ivVideoCover = helper.getView<ImageView>(R.id.iv_video_cover)
        val tvMoreComment = helper.getView<TextView>(R.id.tv_more_comment)
        val tvFollow = helper.getView<TextView>(R.id.tv_follow)

        helper.getView<TextView>(R.id.tv_share).setOnClickListener{
            callback.onShare(item)
        }
        // The "more comments" link appears only above five comments, which matches the maxSize = 5
        // cap of the nested list below.
        tvMoreComment.show(item.comments_count > 5)
        tvMoreComment.setOnClickListener {
            // bindingAdapterPosition is read inside the listener, so a row that has moved since
            // binding still reports its current index.
            callback.onMoreCommentClick(item, helper.bindingAdapterPosition)
        }
        tvOption.setOnClickListener {
            callback.onOptionClick(item, helper.bindingAdapterPosition)
        }
        // 发布者球场推荐
        helper.getView<SpaceRecommendWidget>(R.id.space_recommend_widget).setSpaceData(item.course_info)

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        ivAvatar.setOnClickListener {
            callback.onAvatarClick(item, helper.bindingAdapterPosition)
        }
        // Tapping the name delegates to the avatar listener, so both taps reach onAvatarClick the
        // same way.
        tvName.setOnClickListener {
            ivAvatar.performClick()
        }
        ivAvatar.loadCircle(item.member.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_name, item.member.name)
        helper.setText(R.id.tv_time, TimeUtils.getPublishDate(item.created_at))
        helper.setText(R.id.tv_content, item.content)
        // The content view stays visible only when the post has non-empty text.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.content))

        val tvLike = helper.getView<CheckedTextView>(R.id.tv_like)
        val tvComment = helper.getView<TextView>(R.id.tv_comment)

        tvLike.isChecked = item.isUpvote
        // A zero count shows a label in place of a number; for example, 0 upvotes shows the like
        // label, while 12 upvotes shows "12".
        tvLike.text = if (item.upvote_count == 0) "点赞" else item.upvote_count.toString()
        tvComment.text = if (item.comments_count == 0) "评论" else item.comments_count.toString()
        tvLike.setOnClickListener {
            callback.onUpvote(item, helper.bindingAdapterPosition)
        }
        tvComment.setOnClickListener {
            callback.onComment(item, helper.bindingAdapterPosition)
        }
        // 点赞列表
        val upvoteListWidget = helper.getView<UpvoteListWidget>(R.id.upvote_widget)
        upvoteListWidget.setData(item)
        // 评论列表
        val rvComment = helper.getView<RecyclerView>(R.id.rv_comment)
        // A fresh comment adapter is built on every bind. It is capped at five rows and reports
        // the comment's index within the nested list together with the post's position.
        val commentAdapter = TrendCommentAdapter(item.comments.items, maxSize = 5) { _, commentItem, position ->
            callback.onCommentItemClick(commentItem, position, helper.bindingAdapterPosition)
        }
        // The comment is looked up in commentAdapter.data by its nested position. Returning true
        // consumes the long press.
        commentAdapter.setOnItemLongClickListener { _, view, position ->
            callback.onCommentItemLongClick(item, commentAdapter.data[position], position, helper.bindingAdapterPosition, view)
            true
        }
        rvComment.adapter = commentAdapter
        helper.setGone(R.id.ll_comment, item.comments_count > 0)

        // 照片列表-视频
        if (item.attachment_type == 2) {
            rlCoverImageContainer.visible()
            rvPic.gone()
            // getAdjustVideoSize returns width at index 0 and height at index 1, and these are
            // written straight into the container's layout params.
            val widthHeightPair = TrendGridPicAdapter.getAdjustVideoSize(item.attachment_info.attachWidth, item.attachment_info.attachHeight)
            val layoutParams = rlCoverImageContainer.layoutParams
            layoutParams.width = widthHeightPair[0]
            layoutParams.height = widthHeightPair[1]
            rlCoverImageContainer.setOnClickListener {
                // The preview plays the first attachment's origin, so this branch needs at least
                // one attachment.
                TrendVideoPreviewActivity.startActivity(mContext, item.attachment[0].origin, item.attachment_info.cover_image)
            }
            ivVideoCover.loadImage(item.attachment_info.cover_image)
        } else {
            rlCoverImageContainer.gone()
            rvPic.visible()
            val size = ListUtils.getSize(item.attachment)
            // The layout depends on the attachment count. One photo uses a single-column list, two
            // or four use two columns (four gives a 2x2 block), and any other count, such as 3 or
            // 5, uses three columns.
            if (size == 1) rvPic.layoutManager = LinearLayoutManager(mContext) else if (size == 2 || size == 4) rvPic.layoutManager = GridLayoutManager(mContext, 2) else rvPic.layoutManager = GridLayoutManager(mContext, 3)
            // The grid shows thumbs, but a tap opens origins at the tapped position, so the two
            // lists must line up by index.
            rvPic.adapter = TrendGridPicAdapter(item.thumbs, item.attachment_info) { _, _, position -> CommonPhotoPreviewActivity.startActivity(mContext, item.origins, position) }
        }

        // 关注
        if (hideFollow) {
            tvFollow.gone()
        } else if (GolfApplication.userViewModel.mUser.value?.id == item.mid) {
            // 自己的帖子不显示关注按钮
            tvFollow.gone()
        } else if (item.originFollowed && item.isFollow) {
            tvFollow.gone()
        } else {
            tvFollow.visible()
        }
        // Styling runs even when the button is hidden, so its look always matches isFollow.
        updateFollowButtonState(item.isFollow, tvFollow)
        tvFollow.setOnClickListener {
            callback.onFollow(item, helper.bindingAdapterPosition)
        }
    }

    /**
     * Each call builds a new drawable with a 0.5dp stroke. The stroke and text are grey with the
     * followed label when followed, and use the primary color with the add-follow label otherwise.
     */
    private fun updateFollowButtonState(isFollowed: Boolean, tvFollow: TextView) {
        val drawable = RoundButtonDrawable()
        drawable.setIsRadiusAdjustBounds(true)
        val stroke = getDp(0.5f).toInt()
        drawable.setStroke(stroke, getCompatColor(mContext, if (isFollowed) R.color.c_grey else R.color.c_primary))
        tvFollow.background = drawable
        tvFollow.text = if (isFollowed) "已关注" else "+ 关注"
        tvFollow.setTextColor(getCompatColor(mContext, if (isFollowed) R.color.c_grey else R.color.c_primary))
    }

    /**
     * 更新data状态
     */
    fun updateFollowState(mid: String, follow: String?) {
        // Every loaded post by this author is updated, not just the tapped one, so all of that
        // author's rows agree after the change.
        data.forEach {
            if (it.mid == mid) {
                it.is_follow = follow
                it.originFollowed = false
            }
        }
        // A full rebind is needed because several rows, at unknown positions, may have changed.
        notifyDataSetChanged()
    }

}
