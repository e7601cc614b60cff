/*
 * Shows circular avatars of the members who upvoted, capped at maxSize (seven by default). Tapping
 * an avatar opens that member's personal home page.
 */
package com.sysatix.feature.space.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.loadCircle
import com.sysatix.databinding.ItemSpaceUpvoteAvatarBinding
import com.sysatix.entity.UpvoteBean
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.ListUtils

import kotlin.math.min

class SpaceUpvoteAvatarAdapter(val data: List<UpvoteBean>, private val maxSize: Int = 7) : RecyclerView.Adapter<BindingViewHolder<ItemSpaceUpvoteAvatarBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(ItemSpaceUpvoteAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSpaceUpvoteAvatarBinding>, position: Int) {
        holder.binding.ivAvatar.loadCircle(data[position].member.avatar, R.mipmap.ic_default_avatar)
        holder.itemView.setOnClickListener {
            // The lambda looks up mid at click time, using the position captured at this bind.
            PersonalHomePageActivity.startActivity(it.context, data[position].mid)
        }
    }

    /**
     * Limits the row count, so only the first maxSize upvotes are shown even when data holds more.
     */
    override fun getItemCount() = min(ListUtils.getSize(data), maxSize)

}
