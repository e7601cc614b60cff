package com.sysatix.feature.tour.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.resbody.TourBean

import java.util.ArrayList

/**
 * Shows TourBean names as tappable city cells and keeps its own selection list, which starts
 * empty. A tap toggles the item in that list, redraws the cell and passes the tapped item to
 * selectListener. Binding styles each cell from its membership in the list.
 */
class ItemTourPackageCityAdapter(
    var context: Context,
    var list: ArrayList<TourBean>,
    private var selectListener: (
        selectList: TourBean
    ) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * Owned only by this adapter and not given to callers. Membership uses TourBean's equals.
     */
    private val selectedList = ArrayList<TourBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_tour_package_city)
    }

    /**
     * The callback receives the tapped item whether it was just added or removed, so the receiver
     * must check the new state itself.
     */
    private fun applyClick(item: TourBean, position: Int) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
        } else {
            selectedList.add(0, item)
        }
        notifyItemChanged(position)
        selectListener(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The binding position is captured by the click listener and reused by notifyItemChanged.
        val position = holder.bindingAdapterPosition
        val item = list[position]
        val tvPackageCity = holder.itemView.findViewById<CheckedTextView>(R.id.tv_name)
        val iv_city_selected = holder.itemView.findViewById<ImageView>(R.id.iv_city_selected)

        tvPackageCity.text = item.name
        tvPackageCity.isChecked = selectedList.contains(item)
        // Selected cells show 14sp bold text with the check image visible. Unselected cells show
        // 13sp normal text with the image gone. Both branches set every property, so recycled
        // views never keep an old style.
        if (selectedList.contains(item)) {
            tvPackageCity.textSize = 14F
            iv_city_selected.visibility = VISIBLE
            tvPackageCity.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }else{
            tvPackageCity.textSize = 13F
            iv_city_selected.visibility = GONE
            tvPackageCity.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        tvPackageCity.setOnClickListener {
            applyClick(item, position)
        }
    }
}
