/*
 * Shows a single-choice list of TypeOptions, one CheckedTextView row each. A tap goes through
 * applyClick, which moves the stored selection, redraws the old and new rows and passes the tapped
 * item to selectListener. The stored selection lives in lastPosition, which is shifted up by one
 * whenever isReduce is true, so every read and write applies or removes that offset.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.TypeOptions

class TourOptionsConditionAdapter(
    var context: Context,
    var list: ArrayList<TypeOptions>,
    var selectedPosition: Int,
    var isReduce: Boolean,
    private var selectListener: (TypeOptions) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * Starts from selectedPosition. In reduce mode a selectedPosition of 3 checks row 2, and a
     * value of 0 checks no row.
     */
    private var lastPosition = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_tour_options_condition)
    }

    private fun applyClick(item: TypeOptions, position: Int) {
        // Converts the row into the stored form: in reduce mode a tap on row 0 stores 1, otherwise
        // it stores 0.
        val stored = if (isReduce) position + 1 else position
        if (lastPosition != stored) {
            val oldRow = if (isReduce) lastPosition - 1 else lastPosition
            // In reduce mode with lastPosition 0, oldRow is -1, meaning no row was checked, so
            // there is nothing to redraw.
            if (oldRow >= 0) notifyItemChanged(oldRow)

            lastPosition = stored
            notifyItemChanged(position)
        }
        // Runs on every tap, even when the tapped row was already checked and nothing was redrawn.
        selectListener(item)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val selectPosition = holder.bindingAdapterPosition
        val item = list[selectPosition]

        val ctvName = holder.itemView.findViewById<CheckedTextView>(R.id.tv_name)
        val tvLine = holder.itemView.findViewById<View>(R.id.tour_line)

        ctvName.text = item.text
        // In reduce mode the stored position is one ahead of the checked item
        if (isReduce) {
            ctvName.isChecked = selectPosition == lastPosition - 1
        } else {
            ctvName.isChecked = selectPosition == lastPosition
        }
        // The checked row is drawn at 14sp bold and the others at 13sp normal, so a row changing
        // state must be rebound to update its look.
        if (ctvName.isChecked) {
            ctvName.textSize = 14f
            ctvName.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
        } else {
            ctvName.textSize = 13f
            ctvName.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
        }
        // Hides the divider under the last row only.
        if (selectPosition == list.size - 1) {
            tvLine.visibility = View.GONE
        } else {
            tvLine.visibility = View.VISIBLE
        }
        ctvName.setOnClickListener {
            applyClick(item, selectPosition)
        }
    }
}
