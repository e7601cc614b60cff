/*
 * Second level of the club-type rights tree: each child shows as a bold 13sp bullet line. When it
 * has children of its own, a third-level list is drawn below it by
 * ClubTypeThirdChildrenDescAdapter. Taps on this line or on any of its third-level lines report
 * this Children bean to clickListener. ClubTypeDescAdapter then turns that into the enclosing
 * RightsBean, so a tap at any depth ends up as a top-level right.
 */
package com.sysatix.feature.club.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.ClubTypeInformationResBody

class ClubTypeSecondChildrenDescAdapter(
    private val type: String,
    private val list: List<ClubTypeInformationResBody.Children> = ArrayList(),
    var clickListener: ((ClubTypeInformationResBody.Children) -> Unit)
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
        val bean: ClubTypeInformationResBody.Children = list[holder.bindingAdapterPosition]
        val textNumber: TextView = holder.itemView.findViewById(R.id.tvSerialNumber)
        val textContent: TextView = holder.itemView.findViewById(R.id.tvTextContent)
        // The spaces around the bullet indent this level past the numbered parent.
        textNumber.text = "  •  "
        textContent.text = (bean.content)
        textContent.textSize = 13f
        textNumber.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        textContent.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        val recyclerView: RecyclerView = holder.itemView.findViewById(R.id.rvChildren)
        // Null and empty children both hide the nested list, which also clears what a recycled row
        // showed before.
        if (bean.children != null && bean.children.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            val adapter = ClubTypeThirdChildrenDescAdapter("", bean.children){
                //回传第一层
                clickListener(bean)
                // After relaying the click, every row of this adapter is rebound.
                notifyDataSetChanged()
            }
            recyclerView.adapter = adapter
        } else {
            recyclerView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            clickListener(bean)
        }
    }
}
