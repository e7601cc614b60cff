/*
 * Shows area names and marks the row whose id equals `mSelectedAreaId` as selected.
 * `setSelectedAreaId` rebinds all rows so the mark moves. A null id selects nothing unless an
 * item's id is also null.
 */
package com.sysatix.feature.golfrange.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.GolfRangeAreaItem
import com.sysatix.feature.common.adapter.BaseAdapter

class GolfRangeAreaAdapter(private var mSelectedAreaId: String?) : BaseAdapter<GolfRangeAreaItem>(R.layout.item_golf_range_area) {

    override fun convert(helper: BaseViewHolder, item: GolfRangeAreaItem) {
        val isSelect = mSelectedAreaId == item.id
        helper.itemView.findViewById<TextView>(R.id.tv_area).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tv_area).isSelected = isSelect
    }

    fun setSelectedAreaId(areaId: String?) {
        mSelectedAreaId = areaId
        notifyDataSetChanged()
    }
}
