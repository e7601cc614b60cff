/*
 * Shows a list of text lines, each a marker plus content in the bean's own color, styled by the
 * type string given at construction. "text" gives "（1）"-style markers at 14sp, "coupon" gives a
 * "·" bullet at 13sp, and any other value gives "1、" numbering with both views bold at 14sp. One
 * adapter keeps a single type, so every row it binds takes the same branch.
 */
package com.sysatix.feature.club.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MemberCardProducts

class ClubTextDescAdapter(
    private val type: String,
    private val list: ArrayList<MemberCardProducts.TextCollectionsBean> = ArrayList(),
    var clickListener: ((MemberCardProducts.TextCollectionsBean) -> Unit)
) : RecyclerView.Adapter<RVHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_club_text_desc, parent, false)
        return RVHolder(view)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val bean: MemberCardProducts.TextCollectionsBean = list[holder.bindingAdapterPosition]
        val textNumber: TextView = holder.itemView.findViewById(R.id.tvSerialNumber)
        val textContent: TextView = holder.itemView.findViewById(R.id.tvTextContent)
        // The marker is 1-based: in "text" mode, position 0 shows "（1）" and position 2 shows
        // "（3）".
        val pos: Int = position + 1
        if (type == "text") {
            textNumber.text = "（$pos）"
            textContent.textSize = 14f
        } else if (type == "coupon") {
            textNumber.text = "·"
            textContent.textSize = 13f
        } else {
            textNumber.text = "$pos、"
            // Only the default branch sets a bold typeface.
            textNumber.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            textContent.textSize = 14f
            textContent.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
        textContent.text = bean.text
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // bean needs a valid color such as "#RRGGBB"; both views share that color.
        textNumber.setTextColor(Color.parseColor(bean.color))
        textContent.setTextColor(Color.parseColor(bean.color))

        // The listener receives the tapped bean; the callers decide whether it does anything.
        holder.itemView.setOnClickListener {
            clickListener(bean)
        }
    }


}
