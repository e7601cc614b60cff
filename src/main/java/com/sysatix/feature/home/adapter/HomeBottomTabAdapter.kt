/*
 * Renders a row of tab titles from the string list and tracks one selected index, which starts at
 * 0. The selected tab is drawn at 18dp in fake bold with its indicator visible. The other tabs are
 * drawn at 17dp in plain text with the indicator gone.
 */
package com.sysatix.feature.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.feature.common.adapter.BaseAdapter
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

class HomeBottomTabAdapter(
    private val data: ArrayList<String>,
    private val onItemClickListener: (position: Int) -> Unit
) : BaseAdapter<String>(R.layout.item_home_bottom_tab, data) {

    private var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvTabName = helper.getView<TextView>(R.id.tv_tab_name)
        val ivTabIndicator = helper.getView<ImageView>(R.id.iv_tab_indicator)
        if (selectedPosition == helper.bindingAdapterPosition) {
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            tvTabName.paint.isFakeBoldText = true
            ivTabIndicator.visible()
        } else {
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            tvTabName.paint.isFakeBoldText = false
            ivTabIndicator.gone()
        }
        tvTabName.text = item
        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // A tap stores the row's bindingAdapterPosition, rebinds every row so the old
            // highlight clears, and then reports the new index to the listener.
            selectedPosition = helper.bindingAdapterPosition
            notifyDataSetChanged()
            onItemClickListener.invoke(selectedPosition)
        })
    }

    /**
     * Returns the same list that was passed to the constructor.
     */
    override fun getData(): ArrayList<String> {
        return data
    }

    /**
     * Moves the highlight and rebinds all rows without calling the click listener.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
