/*
 * Binds MonthOptions to checkable month cells and toggles their membership in a selection list
 * shared with the caller. Each bind sets the cell's text and checked state from that list. A click
 * changes the list only for items whose selectable is "T", then redraws that one cell.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.MonthOptions

import java.util.ArrayList

class ItemTourDateFilterAdapter(
    var context: Context,
    var list: ArrayList<MonthOptions?>,
    private var selectedList: ArrayList<MonthOptions>,
    private var selectListener: (
        selectList: ArrayList<MonthOptions>
    ) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * This is the caller's list object itself, so each toggle here changes the caller's selection
     * directly.
     */
    private val mSelectedList = selectedList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_filter_date)
    }

    /**
     * Works as a toggle: a selected item is removed, and an unselected one is inserted at index 0,
     * so the newest pick comes first.
     */
    private fun applyClick(item: MonthOptions, position: Int) {
        if (mSelectedList.contains(item)) {
            mSelectedList.remove(item)
        } else {
            mSelectedList.add(0, item)
        }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The holder's binding position replaces the position parameter and is captured by the
        // click listener below.
        val position = holder.bindingAdapterPosition
        val item = list[position]
        val tvMonth = holder.itemView.findViewById<CheckedTextView>(R.id.tvMonth)

        // The month string is parsed to Int only to check that it is present; a non-numeric month
        // would throw here. For example, month "3" gives the text "3月".
        val cityId =
            if (item == null || item.month == null) null else item.month!!.toInt()
        if (cityId != null) {
            val cityName = if (item == null) null else item.month
            tvMonth.text = "${cityName}月"
            //不可选
            if (item?.selectable == "F"){
                tvMonth.setTextColor(ContextCompat.getColor(context, R.color.c_4d333333))
            }
        }

        tvMonth.isChecked = mSelectedList.contains(item)
        tvMonth.setOnClickListener {
            // Only "T" toggles, so a null item, a null flag or any other value does nothing on
            // click.
            if (item?.selectable == "T"){
                applyClick(item!!, position)
            }
        }
    }
}
