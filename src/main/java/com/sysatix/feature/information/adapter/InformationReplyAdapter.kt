/*
 * Renders each second-level reply as one spannable line: a blue clickable author name, then "回复"
 * and a clickable target name when the reply is deeper than level 2, a blue colon, and clickable
 * content. Tapping the content hands the reply and its position to onContentClick. The expand
 * value fixed at construction limits the list to one row while collapsed.
 */
package com.sysatix.feature.information.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.entity.InformationCommentBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.LinkMovementClickMethod
import com.sysatix.utils.SpanUtils

/**
 * 品咖数据二级评论列表
 */
class InformationReplyAdapter(private val expand: Boolean, private val onContentClick : (item: InformationCommentBean, position: Int)-> Unit) :
    BaseAdapter<InformationCommentBean>(R.layout.item_information_reply) {

    override fun convert(helper: BaseViewHolder, item: InformationCommentBean?) {
        val tvReply: TextView = helper.getView(R.id.tv_reply)
        // A link-style movement method is set so that the click spans added below receive taps.
        tvReply.movementMethod = LinkMovementClickMethod.getInstance()
        val sb = SpanUtils.with(tvReply)
            .append(item!!.name).setForegroundColor(getCompatColor(mContext, R.color.c_blue))
            .setClickSpan(getCompatColor(mContext, R.color.c_blue), false) {
                PersonalHomePageActivity.startActivity(mContext, item.mid)
            }
        // A level above 2 marks a reply to another reply, producing for example "A回复B：text", where
        // B links to the home page for p_mid.
        if (item.level > 2) {
            sb.append("回复")
            sb.append(item.p_name)
                .setClickSpan(getCompatColor(mContext, R.color.c_blue), false) {
                    PersonalHomePageActivity.startActivity(mContext, item.p_mid)
                }
        }
        sb.append("：").setForegroundColor(getCompatColor(mContext, R.color.c_blue))
        sb.append(item.content)
            .setClickSpan(getCompatColor(mContext, R.color.c_dark), false) {
                onContentClick(item, helper.bindingAdapterPosition)
            }
        sb.create()
    }

    /**
     * Since expand never changes for this instance, the parent builds a new adapter to switch
     * between showing one reply and showing all of them.
     */
    override fun getItemCount(): Int {
        return if (expand) {
            super.getItemCount()
        } else {
            1
        }
    }

}
