/*
 * Binds selectable area tabs. A tab whose area_id matches the stored selection gets the selected
 * state, its indicator and 18 dp text; every other tab gets 16 dp text. Tapping a row stores its
 * area id, reports that id to the listener and rebinds the whole list so the styling moves to the
 * new tab.
 */
package com.sysatix.feature.panic.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.feature.common.adapter.BaseAdapter

class PanicBuyAreaAdapter(private var mSelectedAreaId: Int) : BaseAdapter<PanicAreaBean>(R.layout.item_panic_area) {

    private var mOnAreaClickListener: OnAreaClickListener? = null

    override fun convert(helper: BaseViewHolder, item: PanicAreaBean?) {
        // A null item throws here. If the stored id matches no item, every tab is shown
        // unselected.
        val isSelected = mSelectedAreaId == item!!.area_id
        val tvArea = helper.getView<TextView>(R.id.tv_area)
        val divider = helper.getView<View>(R.id.divider)
        tvArea.text = item.area_name
        tvArea.isSelected = isSelected
        tvArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 18F else 16F)
        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            mSelectedAreaId = item.area_id
            mOnAreaClickListener?.onAreaClick(mSelectedAreaId)
            notifyDataSetChanged()
        })
        helper.setGone(R.id.indicator, isSelected)
        // The divider is hidden on the first item of each group of items. With exactly five items,
        // only position 0 hides it. With any other count the group size is four, so eight items
        // hide it at positions 0 and 4.
        if (data.size == 5) {
            if (helper.bindingAdapterPosition % 5 == 0) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        } else {
            if (helper.bindingAdapterPosition % 4 == 0) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    interface OnAreaClickListener {
        fun onAreaClick(area: Int)
    }

    fun setOnAreaClickListener(listener: OnAreaClickListener) {
        mOnAreaClickListener = listener
    }

}
