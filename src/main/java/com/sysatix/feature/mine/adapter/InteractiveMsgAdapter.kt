/*
 * Binds stored interactive messages: sender avatar and name, an optional picture, text chosen by
 * message type, the date, and unread and revoked markers. Each setGone flag is true when the view
 * should be shown.
 */
package com.sysatix.feature.mine.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * 互动消息适配器
 */
class InteractiveMsgAdapter : BaseAdapter<InteractiveMsgBean>(R.layout.item_interactive_msg) {

    override fun convert(helper: BaseViewHolder, item: InteractiveMsgBean?) {
        // Taps on the avatar or name go to the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.iv_avatar, R.id.tv_user_name)

        helper.getView<ImageView>(R.id.iv_avatar).loadImage(item!!.from_user.avatar)
        helper.getView<ImageView>(R.id.iv_pic).loadImage(item.pic)

        helper.setGone(R.id.iv_pic, !TextUtils.isEmpty(item.pic))
        helper.setText(R.id.tv_user_name, item.from_user.name)

        // Type 2 prefixes the content with a reply label. Type 3 shows a like of news when
        // category is 2 and a like of a post otherwise. Type 4 is a follow notice, and any other
        // type shows the raw content.
        val content = when (item.type) {
            2 -> "回复你：${item.content}"                 //回复你：
            3 ->                                             //赞了你的资讯，赞了你的动态
                if (item.category == 2) "赞了你的资讯" else "赞了你的动态"
            4 -> "关注了你"                                //关注了你
            else -> item.content
        }
        helper.setText(R.id.tv_content, content)
        helper.setText(R.id.tv_create_at, item.getMsgDate())

        // Revoked messages hide the text even when it is non-empty and show the deletion tip
        // instead. A type 4 message is never empty, so only revocation hides it.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(content) && !item.isRevoke)   // isRevoke = true，描述文字隐藏。
        helper.setGone(R.id.tv_read, item.isUnRead) //未读时显示
        helper.setGone(R.id.tv_comment_delete_tips, item.isRevoke)
    }

}
