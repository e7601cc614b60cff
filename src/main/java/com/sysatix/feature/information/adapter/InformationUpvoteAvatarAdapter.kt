/*
 * Shows circular avatars of upvoting users from a list fixed at construction, capped at seven,
 * with each row built through view binding. Tapping an avatar opens that user's home page using
 * the bean's id.
 */
package com.sysatix.feature.information.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.loadCircle
import com.sysatix.databinding.ItemUpvoteAvatarBinding
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.ListUtils

/**
 * 品咖点赞用户头像列表
 */
class InformationUpvoteAvatarAdapter(val data: List<InformationUpvoteBean>) : RecyclerView.Adapter<BindingViewHolder<ItemUpvoteAvatarBinding>>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView calls before any holder is
     * bound, so the click handlers set in onBindViewHolder can use it.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemUpvoteAvatarBinding> {
        mContext = parent.context
        return BindingViewHolder(ItemUpvoteAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemUpvoteAvatarBinding>, position: Int) {
        val informationData: InformationUpvoteBean = data[position]
        val itemView = holder.binding.ivAvatar
        itemView.loadCircle(data[position].avatar, R.mipmap.ic_default_avatar)
        itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            PersonalHomePageActivity.startActivity(mContext, informationData.id)
        })
    }

    override fun getItemCount(): Int {
        // For example, 12 users show 7 avatars and 3 users show 3.
        return minOf(ListUtils.getSize(data), 7)
    }

}
