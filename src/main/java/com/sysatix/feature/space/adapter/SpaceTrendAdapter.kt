/*
 * Binds each TrendBean into one feed row: author header, text, like and comment counters, an
 * upvote strip, a nested comment list, either a sized video cover or a picture grid, and a follow
 * button. Most taps are passed to the DynamicOperationCallback together with the item and its data
 * index. Picture and video taps open preview screens directly instead. The adapter changes its
 * data only in updateFollowState, which rewrites the follow fields of matching items and rebinds
 * all rows. The follow button's visibility reads both originFollowed and isFollow, so that method
 * clears originFollowed to keep the button on screen after a follow change.
 */
package com.sysatix.feature.space.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.TrendBean
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.trend.DynamicOperationCallback
import com.sysatix.feature.trend.TrendVideoPreviewActivity
import com.sysatix.feature.trend.adapter.TrendCommentAdapter
import com.sysatix.feature.trend.adapter.TrendGridPicAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.SpaceUpvoteListWidget
import com.sysatix.widget.roundview.RoundButtonDrawable

class SpaceTrendAdapter(
    private val callback: DynamicOperationCallback
) : BaseAdapter<TrendBean>(R.layout.item_space_trend) {

    override fun convert(helper: BaseViewHolder, item: TrendBean) {
        // Subtracting the header count turns the adapter position into an index into data; with
        // one header, adapter position 3 becomes index 2. The value is captured at bind time.
        val position = helper.bindingAdapterPosition - headerLayoutCount
        helper.getView<TextView>(R.id.tv_option).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            callback.onOptionClick(item, position)
        })
        val tvShare = helper.getView<TextView>(R.id.tv_share)

        tvShare.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                callback.onShare(item)
            })
        val tvMoreComment = helper.getView<TextView>(R.id.tv_more_comment)
        // The link appears only above five comments, matching maxSize = 5 of the nested comment
        // list; six comments show the link, five do not.
        tvMoreComment.show(item.comments_count > 5)
        tvMoreComment.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            callback.onMoreCommentClick(item, position)
        })
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            callback.onAvatarClick(item, position)
        })
        tvName.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Tapping the name replays the avatar's listener, so both views reach onAvatarClick
            // through one path.
            ivAvatar.performClick()
        })
        ivAvatar.loadCircle(item.member.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_name, item.member.name)
        helper.setText(R.id.tv_date, TimeUtils.getPublishDate(item.created_at))
        helper.setText(R.id.tv_content, item.content)
        // The boolean acts as a visibility flag here, so an empty or null content hides the text
        // view.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.content))

        val tvLike = helper.getView<CheckedTextView>(R.id.tv_like)
        val tvComment = helper.getView<TextView>(R.id.tv_comment)
        tvLike.isChecked = item.isUpvote
        // A zero count shows a label in place of the number, so a post with no likes never shows
        // "0".
        tvLike.text = if (item.upvote_count == 0) "点赞" else "${item.upvote_count}"
        tvComment.text = if (item.comments_count == 0) "评论" else "${item.comments_count}"
        tvLike.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            callback.onUpvote(item, position)
        })
        tvComment.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            callback.onComment(item, position)
        })
        helper.getView<SpaceUpvoteListWidget>(R.id.upvote_widget).setData(item, 7)
        val rvComment = helper.getView<RecyclerView>(R.id.rv_comment)
        val adapter =
            TrendCommentAdapter(item.comments.items, maxSize = 5) { _, commentItem, commentPosition ->
                callback.onCommentItemClick(commentItem, commentPosition, position)
            }
        // The comment is read from the nested adapter's own data at the pressed index. Returning
        // true consumes the long press so no click follows it.
        adapter.setOnItemLongClickListener { _, view, pos ->
            val bean = adapter.data[pos]
            callback.onCommentItemLongClick(item, bean, pos, position, view)
            true
        }
        rvComment.adapter = adapter
        // The whole comment block disappears when the post has no comments, even though the nested
        // adapter is still attached.
        helper.setGone(R.id.ll_comment, item.comments_count > 0)

        val rlCoverImageContainer = helper.getView<View>(R.id.rl_cover_image_container)
        val rvPic = helper.getView<RecyclerView>(R.id.rv_pic)
        val ivVideoCover = helper.getView<ImageView>(R.id.iv_video_cover)

        if (item.attachment_type == 2) {//视频
            rlCoverImageContainer.visible()
            rvPic.gone()
            // The helper's result is read as index 0 for width and index 1 for height of the cover
            // container.
            val adjustVideoSize = TrendGridPicAdapter.getAdjustVideoSize(
                item.attachment_info.attachWidth, item.attachment_info.attachHeight
            )
            rlCoverImageContainer.layoutParams.width = adjustVideoSize[0]
            rlCoverImageContainer.layoutParams.height = adjustVideoSize[1]

            rlCoverImageContainer.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Playback uses the origin of the first attachment, so a video post needs at least
                // one attachment.
                TrendVideoPreviewActivity.startActivity(
                    mContext,
                    item.attachment[0].origin,
                    item.attachment_info.cover_image
                )
            })
            ivVideoCover.loadImage(item.attachment_info.cover_image)
        } else {
            rlCoverImageContainer.gone()
            rvPic.visible()

            val size = ListUtils.getSize(item.attachment)
            // One picture gets a single column, two or four get two columns (four becomes a 2x2
            // block), and every other count, including three or five or more, uses three columns.
            when (size) {
                1 -> { //一张图片
                    rvPic.layoutManager = LinearLayoutManager(mContext)
                }
                2, 4 -> {//两张/四张图片，每行两张
                    rvPic.layoutManager = GridLayoutManager(mContext, 2)
                }
                else -> {//多张图片, 3宫格
                    rvPic.layoutManager = GridLayoutManager(mContext, 3)
                }
            }
            // Thumbnails and originals are filled in the same order, so the grid index of a tapped
            // thumbnail selects the matching full-size image.
            val thumbs = arrayListOf<String>()
            val origins = arrayListOf<String>()
            for (attachment in item.attachment) {
                thumbs.add(attachment.thumb)
                origins.add(attachment.origin)
            }
            rvPic.adapter =
                SpaceTrendGridPicAdapter(
                    thumbs,
                    item.attachment_info
                ) { _, _, index ->
                    CommonPhotoPreviewActivity.startActivity(mContext, origins, index)
                }
        }

        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        // The button is hidden on the user's own posts. Otherwise it is hidden only when
        // originFollowed and isFollow are both true, so an item changed by updateFollowState keeps
        // showing the button with its followed text.
        if (GolfApplication.userViewModel.userId == item.mid) {
            tvFollow.gone()
        } else if (!item.originFollowed || !item.isFollow) {
            tvFollow.visible()
        } else {
            tvFollow.gone()
        }

        updateFollowButtonState(item.isFollow, tvFollow)
        tvFollow.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // This callback receives the raw bindingAdapterPosition read at click time, which
            // still counts header rows, unlike the position captured above.
            callback.onFollow(item, helper.bindingAdapterPosition)
        })
    }

    /**
     * A fresh drawable is built on every bind. Followed gives a grey 0.5dp outline and grey text,
     * and not followed gives the primary colour for both.
     */
    private fun updateFollowButtonState(isFollowed: Boolean, tvFollow: TextView?) {
        val drawable = RoundButtonDrawable()
        drawable.setIsRadiusAdjustBounds(true)
        drawable.setStroke(
            getDp(0.5f).toInt(),
            mContext.getCompatColor(if (isFollowed) R.color.c_grey else R.color.c_primary)
        )
        tvFollow?.background = drawable
        tvFollow?.text = if (isFollowed) "已关注" else "+ 关注"
        tvFollow?.setTextColor(mContext.getCompatColor(if (!isFollowed) R.color.c_primary else R.color.c_grey))
    }


    /**
     * 更改关注状态
     */
    fun updateFollowState(mid: String, follow: String) {
        // Every post by that author is updated, since one member can appear in several rows. The
        // full notifyDataSetChanged then rebinds each row's follow button.
        for (item in data) {
            if (item.mid == mid) {
                item.is_follow = follow
                item.originFollowed = false
            }
        }
        notifyDataSetChanged()
    }
}
