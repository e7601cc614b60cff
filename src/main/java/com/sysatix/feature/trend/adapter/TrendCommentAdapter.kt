/*
 * Renders each comment as one styled line: the author name, an optional reply marker with the
 * replied-to name, a colon, and then the content. The line is built with SpanUtils, and
 * LinkMovementClickMethod routes taps to the spans. Name spans open that member's personal home
 * page, and the content span calls onCommentClick.
 */
package com.sysatix.feature.trend.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.entity.CommentBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.LinkMovementClickMethod
import com.sysatix.utils.SpanUtils

/**
 * 评论item布局样式（评论布局样式公用）：
 * maxSize > 0 时最多显示 maxSize 条；与 topCommentBean 相同 id 的条目背景高亮两秒。
 */
class TrendCommentAdapter(data: MutableList<CommentBean>?, private val topCommentBean: CommentBean? = null, private val maxSize: Int = 0, private val onCommentClick: (adapter: RecyclerView.Adapter<*>, commentBean: CommentBean, position: Int) -> Unit)
    : BaseAdapter<CommentBean>(R.layout.item_trend_comment, data) {

    /**
     * Only the count is capped, so data keeps every item. For example, 8 comments with maxSize 5
     * bind only positions 0–4, while maxSize 0 or below shows all 8.
     */
    override fun getItemCount(): Int {
        return if (maxSize > 0) {
            Math.min(super.getItemCount(), maxSize)
        } else {
            super.getItemCount()
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentBean?) {
        item ?: return
        // A comment with neither name is skipped, and nothing is written to this row.
        if (item.fromMember == null && item.replyMember == null) return

        val tvComment = helper.getView<TextView>(R.id.tv_comment)
        val context = tvComment.context

        val spanUtils = SpanUtils()
        // Without this movement method, the click spans would not receive taps.
        tvComment.movementMethod = LinkMovementClickMethod()
        spanUtils.append(item.fromMember)
                .setClickSpan(getCompatColor(context, R.color.c_blue), false) { PersonalHomePageActivity.startActivity(context, item.from_mid) }
        // The reply segment is added only when replyMember is non-empty, for example "A回复B：text".
        if (!TextUtils.isEmpty(item.replyMember)) {
            spanUtils.append("回复")
            spanUtils.append(item.replyMember)
                    .setClickSpan(getCompatColor(context, R.color.c_blue), false) { PersonalHomePageActivity.startActivity(context, item.reply_mid) }
        }
        spanUtils.append("：").setForegroundColor(getCompatColor(mContext, R.color.c_blue))
        // The content tap passes this adapter and the row position read at tap time.
        if (!TextUtils.isEmpty(item.content)) {
            spanUtils.append(item.content)
                    .setClickSpan(getCompatColor(context, R.color.c_dark), false) { onCommentClick(this, item, helper.bindingAdapterPosition) }
        }

        tvComment.text = spanUtils.create()

        // 高亮显示置顶评论
        topCommentBean?.let {
            // Matching is by id. On each matching bind the row turns light grey, and 2000 ms later
            // the item view's postDelayed sets it back to white.
            if (it.id == item.id) {
                with(helper.itemView) {
                    setBackgroundColor(Color.parseColor("#F2F1F1"))
                    postDelayed({
                        setBackgroundColor(Color.WHITE)
                    }, 2000)
                }
            }
        }
    }
}
