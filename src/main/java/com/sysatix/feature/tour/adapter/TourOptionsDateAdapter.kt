/*
 * Shows tour date choices grouped by year. Each outer row shows a year label and a nested
 * RecyclerView that lists that year's MonthOptions through ItemTourDateFilterAdapter.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.MonthOptions
import com.sysatix.entity.resbody.MonthOptionsList

class TourOptionsDateAdapter(
    var context: Context,
    var list: ArrayList<MonthOptionsList>,
    private var selectedList: ArrayList<MonthOptions>,
    private var selectListener: (ArrayList<MonthOptions>) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_tour_date_filter)
    }

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val selectPosition = holder.bindingAdapterPosition
        val item = list[selectPosition]

        val tvYear = holder.itemView.findViewById<TextView>(R.id.tv_year)
        val rvOptions = holder.itemView.findViewById<RecyclerView>(R.id.rl_item_date)

        // Shows the year followed by the character 年, for example 2024 becomes "2024年".
        tvYear.text = "${item.year}年"

        // A new nested adapter is built on each bind, using a fresh ArrayList copy of
        // month_options, with an empty lambda as its callback.
        rvOptions.adapter = ItemTourDateFilterAdapter(context,ArrayList<MonthOptions?>(item.month_options),selectedList) {

        }
    }
}
