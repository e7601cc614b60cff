/*
 * Binds first-level comments: each row shows the author's avatar, name, content and time, plus a
 * nested reply list built by InformationReplyAdapter from the comment's children. Taps and long
 * presses on a row go to the host through CommentCallback, together with the row's binding
 * position. The expand flag stored on each comment bean decides how many replies the nested list
 * shows. Toggling it rebinds that row, which builds a fresh reply adapter. When topCommentId is
 * given, the first row moves the matching reply to the front and briefly highlights the row.
 */
package com.sysatix.feature.information.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.show
import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.ListUtils

/**
 * 品咖数据评论列表
 */
class InformationCommentAdapter(
    private val expandEnable: Boolean = true,
    comments: MutableList<InformationCommentBean>?,
    private val maxSize: Int = 0,
    private val topCommentId: String? = null,
    private val callback: CommentCallback
) : BaseAdapter<InformationCommentBean>(R.layout.item_information_comment, comments) {

    override fun convert(helper: BaseViewHolder, item: InformationCommentBean?) {
        val avatar : ImageView = helper.getView(R.id.iv_avatar)
        val title : TextView = helper.getView(R.id.tv_title)
        val itemContent : TextView = helper.getView(R.id.tv_content)
        // The avatar opens the author's home page by mid, and the title click reuses that path
        // through performClick so both stay in step.
        avatar.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            PersonalHomePageActivity.startActivity(mContext, item!!.mid)
        })
        title.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            avatar.performClick()
        })
        avatar.loadCircle(item!!.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_create_at, item.dateStr)
        // In this BaseViewHolder, setGone's second argument means visible, so the reply card is
        // shown only when the comment has at least one child.
        helper.setGone(R.id.cv_reply, !ListUtils.isEmpty(item.children))

        // A new reply adapter is made on every bind and captures item.expand at that moment, which
        // is why toggling expand below only needs notifyItemChanged on this row.
        val replyAdapter = InformationReplyAdapter(item.expand) { itemReply, position ->
            // 点击二级评论
            callback.onReplyClick(itemReply, position, helper.bindingAdapterPosition)
        }
        helper.getView<RecyclerView>(R.id.rv_reply).apply {
            layoutManager = LinearLayoutManager(mContext)
            // Only the first row does this, and only when a pinned id is given that is not this
            // comment's own id. Moving the matching child to index 0 makes it the single reply
            // shown while collapsed, because InformationReplyAdapter reports one item when not
            // expanded.
            if (helper.bindingAdapterPosition == 0 && !TextUtils.isEmpty(topCommentId) && item.id != topCommentId) {
                val top = item.children.firstOrNull{ it.id == topCommentId }
                top?.let {
                    // 移到最前，避免重复绑定时重复插入
                    item.children.remove(it)
                    item.children.add(0, it)
                }
                replyAdapter.setNewData(item.children)
            } else {
                replyAdapter.setNewData(item.children)
            }
            // The host receives the reply bean, this row's position, the reply's position and the
            // pressed view; returning true consumes the long press.
            replyAdapter.setOnItemLongClickListener { adapter, longClickedView, position ->
                // 二级评论长按
                callback.onReplyLongClick(replyAdapter.data[position], helper.bindingAdapterPosition, position, longClickedView)
                true
            }
            adapter = replyAdapter
        }
        val expendText : TextView = helper.getView(R.id.tv_expand)
        // The toggle appears only when there are at least two replies. For example, with 1 reply
        // it is hidden, because the collapsed list already shows that reply.
        expendText.show(ListUtils.getSize(item.children) > 1)
        expendText.text = if (item.expand) {
            expendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_reply_arrow_up, 0)
            "收起"
        } else {
            expendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reply_arrow_down, 0)
            "查看全部回复"
        }
        // The flag is flipped in data at the current binding position only when expandEnable is
        // set, and the rebind passes the new value to a fresh reply adapter. onExpand fires in
        // both cases, so with expandEnable false the host decides what expanding means.
        expendText.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (expandEnable) {
                data[helper.bindingAdapterPosition].expand = !data[helper.bindingAdapterPosition].expand
                notifyItemChanged(helper.bindingAdapterPosition)
            }
            // 展开
            callback.onExpand(item, helper.bindingAdapterPosition)
        })
        val levelLayout = helper.getView<View>(R.id.ll_comment_leve1)
        // Returning true consumes the long press, so the click listener set on the same layout
        // does not fire after it.
        levelLayout.setOnLongClickListener {
            // 一级评论长按
            callback.onCommentLongClick(item, helper.bindingAdapterPosition, itemContent)
            true
        }
        levelLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // 一级评论点击
            callback.onCommentClick(item, helper.bindingAdapterPosition)
        })

        // If the first row is the pinned comment or holds it as a reply, its background turns grey
        // and goes back to white 2000 ms later.
        if (!TextUtils.isEmpty(topCommentId) && helper.bindingAdapterPosition == 0) {
            val list = item.children.filter{ it.id == topCommentId }
            if (item.id == topCommentId || list.isNotEmpty()) {
                //置顶
                helper.itemView.setBackgroundColor(Color.parseColor("#F2F1F1"))
                helper.itemView.postDelayed({
                    helper.itemView.setBackgroundColor(Color.WHITE)
                }, 2000)
            }
        }
    }

    /**
     * A positive maxSize caps the rows, e.g. 10 comments with maxSize 3 give 3 rows; zero or a
     * negative value shows every comment.
     */
    override fun getItemCount(): Int {
        return if (maxSize > 0) {
            minOf(super.getItemCount(), maxSize)
        } else {
            super.getItemCount()
        }
    }

    /**
     * Creates the children list when it is null before inserting. parentPosition must index mData,
     * and insertPosition must be within 0..children.size, or add throws IndexOutOfBoundsException.
     * Only the parent row is rebound, which rebuilds its reply list.
     */
    fun addReply(parentPosition: Int, insertPosition: Int, comment: InformationCommentBean) {
        if (mData[parentPosition].children == null) {
            mData[parentPosition].children = mutableListOf()
        }
        mData[parentPosition].children.add(insertPosition, comment)
        notifyItemChanged(parentPosition)
    }

    /**
     * Every position passed to these hooks is the holder's binding adapter position at the moment
     * of the gesture.
     */
    interface CommentCallback {

        /**
         * 点击回复
         */
        fun onReplyClick(item: InformationCommentBean, position: Int, parentPosition: Int)

        /**
         * 长按回复
         */
        fun onReplyLongClick(item: InformationCommentBean, position: Int, replyPosition: Int, view: View)

        /**
         * 点击评论(1级评论可点击)
         */
        fun onCommentClick(item: InformationCommentBean, position: Int)

        /**
         * 长按评论(1级评论可长按)
         */
        fun onCommentLongClick(item: InformationCommentBean, position: Int, view: View)

        /**
         * Called after the expand text is tapped, whether or not the adapter toggled the flag
         * itself.
         */
        fun onExpand(item: InformationCommentBean, position: Int)
    }

}
