/*
 * Deepest level of the club-type rights tree: each ChildrenBean shows as plain gray 14sp text
 * behind a blank marker, with no further nesting. It inflates the same row layout as the second
 * level but does not touch rvChildren. A tap reports the bean to clickListener, which the
 * second-level adapter replaces with its own bean.
 */
package com.sysatix.feature.club.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.ClubTypeInformationResBody

class ClubTypeThirdChildrenDescAdapter(
    private val type: String,
    private val list: List<ClubTypeInformationResBody.ChildrenBean> = ArrayList(),
    var clickListener: ((ClubTypeInformationResBody.ChildrenBean) -> Unit)
) : RecyclerView.Adapter<RVHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_club_dialog_type_children_desc, parent, false)
        return RVHolder(view)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val bean: ClubTypeInformationResBody.ChildrenBean = list[holder.bindingAdapterPosition]
        val textNumber: TextView = holder.itemView.findViewById(R.id.tvSerialNumber)
        val textContent: TextView = holder.itemView.findViewById(R.id.tvTextContent)

        // Blank spaces fill the marker slot, so the text is indented under the second level's
        // bullet without showing a symbol.
        textNumber.text = "      "
        textContent.text = bean.content
        textContent.textSize = 14f
        // A fixed gray is used whatever the data holds, unlike the per-bean colors in
        // ClubTextDescAdapter.
        textContent.setTextColor(Color.parseColor("#666666"))

        holder.itemView.setOnClickListener {
            clickListener(bean)
        }
    }
}
