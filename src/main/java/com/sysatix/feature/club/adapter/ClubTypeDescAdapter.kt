/*
 * Lists the rights of a club type as numbered entries ("1、", "2、", …), each optionally followed by
 * a nested list of its children. The nested level is drawn by ClubTypeSecondChildrenDescAdapter,
 * and clicks from that level come back here as the parent RightsBean. So clickListener always
 * receives a top-level right, whether the tap was on the entry or on one of its children.
 */
package com.sysatix.feature.club.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.ClubTypeInformationResBody

class ClubTypeDescAdapter(
    private val type: String,
    private val list: List<ClubTypeInformationResBody.RightsBean> = ArrayList(),
    var clickListener: ((ClubTypeInformationResBody.RightsBean) -> Unit)
) : RecyclerView.Adapter<RVHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_club_dialog_type_desc, parent, false)
        return RVHolder(view)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val bean: ClubTypeInformationResBody.RightsBean = list[holder.bindingAdapterPosition]
        val textNumber: TextView = holder.itemView.findViewById(R.id.tvSerialNumber)
        val textContent: TextView = holder.itemView.findViewById(R.id.tvTextContent)
        // 1-based numbering: position 0 is labelled "1、".
        val pos: Int = position + 1

        textNumber.text = "$pos、"

        textContent.text = bean.content

        val recyclerView: RecyclerView = holder.itemView.findViewById(R.id.rvChildren)
        // Null and empty children both hide the nested list, so a recycled row never shows the
        // children of an earlier bean.
        if (bean.children != null && bean.children.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            // A click from any child is reported as this parent bean; notifyDataSetChanged then
            // rebinds every row of this adapter.
            val adapter = ClubTypeSecondChildrenDescAdapter("", bean.children){
                clickListener(bean)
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
