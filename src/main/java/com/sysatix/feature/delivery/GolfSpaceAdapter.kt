/*
 * Binds each course row: the logo is loaded through loadRoundImage with an argument of 5, the name
 * is shown, and the name's colour signals whether the course takes deliveries.
 */
package com.sysatix.feature.delivery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.loadRoundImage
import com.sysatix.entity.resbody.GolfSpaceBean
import com.sysatix.utils.StringConversionUtils

class GolfSpaceAdapter(context: Context, mode: Int) : BaseRecyclerAdapter<GolfSpaceBean>(context, mode) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return RVHolder(mContext, parent, R.layout.item_golf_space)
    }

    override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: GolfSpaceBean) {
        val holder = h as RVHolder
        val logoIv: ImageView = holder.itemView.findViewById(R.id.iv_logo)
        logoIv.loadRoundImage(data.logo, 5)
        holder.itemView.findViewById<TextView>(R.id.tv_space_name).text = data.name
        holder.itemView.findViewById<TextView>(R.id.tv_space_name).setTextColor(
            if (StringConversionUtils.parseBoolean(data.is_deliverable)) {
                ContextCompat.getColor(mContext, R.color.c_dark)
            } else {
                ContextCompat.getColor(mContext, R.color.c_grey)
            }
        )
    }

}
