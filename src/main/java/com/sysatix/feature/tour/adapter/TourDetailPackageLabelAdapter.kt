/*
 * Renders package labels as a toggle list in which at most one label is checked, and reports the
 * result as an index. Tapping an unselected label selects it. Tapping the selected one clears the
 * selection, and lastPosition becomes -1. The listener receives the new lastPosition in both
 * cases. Taps do nothing when the list holds one label or none.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import java.util.ArrayList

class TourDetailPackageLabelAdapter(
    var context: Context,
    private val list: ArrayList<String>,
    var selectedPosition: Int,//选中项
    private val selectListener: (Int) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    private var lastPosition = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
      return   RVHolder(context, parent, R.layout.item_tour_detail_package_label)

    }

    /**
     * Example: with label 0 selected, a tap on 2 refreshes rows 0 and 2 and the listener gets 2.
     * Tapping 2 again refreshes row 2 and the listener gets -1.
     */
    private fun applyClick(item: String, position: Int) {
        if (lastPosition != position) {
            notifyItemChanged(lastPosition)
            lastPosition = position
            notifyItemChanged(position)
        } else {
            notifyItemChanged(lastPosition)
            lastPosition = -1
            notifyItemChanged(-1)
        }
        selectListener.invoke(lastPosition)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(h: RVHolder, position: Int) {
        val index = h.bindingAdapterPosition
        val s = list[index]

        val tvName = h.itemView.findViewById<CheckedTextView>(R.id.tv_name)
        tvName.text = s
        tvName.isChecked = index == lastPosition

        if (index == lastPosition) {
            tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            tvName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        tvName.setOnClickListener {
            // With a single label, taps are ignored, so that label's checked state stays as
            // selectedPosition set it.
            if (this.list.size > 1) {
                applyClick(s, index)
            }
        }

    }
}
