/*
 * Shows a selectable list of tour categories and reports taps to selectListener. lastPosition
 * holds the highlighted row and starts from selectedPosition. A tap on another row rebinds the old
 * and new rows. Every tap calls the listener, even a tap on the row that is already selected. Two
 * fixed category names show an overseas or domestic icon in place of the text.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.TourBean
import java.util.ArrayList

class SearchTourMainListAdapter(
    var context: Context,
    var list: ArrayList<TourBean>,
    var selectedPosition: Int,//选中项
    private val selectListener: (bean: TourBean) -> Unit
) : RecyclerView.Adapter<RVHolder>() {


    /**
     * Index of the highlighted row. selectedPosition only seeds it and is never updated after
     * construction.
     */
    private var lastPosition = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
      return   RVHolder(context, parent, R.layout.item_search_tour_main_list)

    }

    /**
     * The old row is notified before lastPosition moves, so it rebinds unhighlighted, and then the
     * new row rebinds highlighted. If the tapped row is already selected, nothing is redrawn, but
     * the listener still fires.
     */
    private fun applyClick(item: TourBean, position: Int) {
        if (lastPosition != position) {
            notifyItemChanged(lastPosition)
            lastPosition = position
            notifyItemChanged(position)
        }
        selectListener.invoke(item)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(h: RVHolder, position: Int) {
        // The data lookup and the click closure both use bindingAdapterPosition as the index, not
        // the position parameter.
        val index = h.bindingAdapterPosition
        val s = list[index]

        val tvName = h.itemView.findViewById<CheckedTextView>(R.id.tv_name)
        val ivOverseas = h.itemView.findViewById<ImageView>(R.id.iv_overseas)
        val domestic = h.itemView.findViewById<ImageView>(R.id.iv_domestic)
        // The match on name is exact. Any other name falls through and shows the text view.
        when(s.name){
            "境外"->{
                ivOverseas.visibility= View.VISIBLE
                domestic.visibility= View.GONE
                tvName.visibility = View.GONE
            }
            "国内"->{
                ivOverseas.visibility= View.GONE
                domestic.visibility= View.VISIBLE
                tvName.visibility = View.GONE
            }else->{
                ivOverseas.visibility= View.GONE
                domestic.visibility= View.GONE
                tvName.visibility = View.VISIBLE
            }
        }
       
        tvName.text = s.name
        // The checked state and text style are applied to tvName even on the icon rows, where it
        // is hidden.
        tvName.isChecked = index == lastPosition

        if (index == lastPosition) {
            tvName.textSize = 15F
            tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            tvName.textSize = 13F
            tvName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        tvName.setOnClickListener {
            applyClick(s, index)
        }

    }
}
