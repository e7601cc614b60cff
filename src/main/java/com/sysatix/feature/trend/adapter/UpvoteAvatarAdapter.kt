/*
 * Shows a horizontal list of upvoter avatars, capped at maxSize entries, with each avatar drawn as
 * a circle. Tapping an avatar opens that member's personal home page, using the mid of the entry
 * at that position.
 */
package com.sysatix.feature.trend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.loadCircle
import com.sysatix.databinding.ItemUpvoteAvatarBinding
import com.sysatix.entity.UpvoteBean
import com.sysatix.feature.mine.PersonalHomePageActivity
import com.sysatix.utils.ListUtils

class UpvoteAvatarAdapter(
    val data: List<UpvoteBean>,
    private val maxSize: Int = 7
) : RecyclerView.Adapter<BindingViewHolder<ItemUpvoteAvatarBinding>>() {

    /**
     * Caps the count at maxSize, so 10 upvotes with the default 7 show 7 avatars and 3 upvotes
     * show 3. Entries past the cap are never bound.
     */
    override fun getItemCount() = ListUtils.getSize(data).coerceAtMost(maxSize)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemUpvoteAvatarBinding> = BindingViewHolder(
        ItemUpvoteAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BindingViewHolder<ItemUpvoteAvatarBinding>, position: Int) {
        // The default avatar mipmap goes to loadCircle together with the member's avatar value.
        holder.binding.ivAvatar.loadCircle(data[position].member.avatar, R.mipmap.ic_default_avatar)
        holder.itemView.setOnClickListener {
            // The lambda uses the position captured at bind time and reads data again when the tap
            // happens.
            PersonalHomePageActivity.startActivity(it.context, data[position].mid)
        }
    }

}
