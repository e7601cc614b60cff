/*
 * Draws tab labels where the selected tab is 18dp fake bold with its indicator image shown. Every
 * other tab is 17dp regular with the indicator gone. Selection lives in selectedPosition, and both
 * a tap and setSelectedPosition change it and then redraw every row.
 */
package com.sysatix.feature.home.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.feature.common.adapter.BaseAdapter

class HomeTopTabAdapter(
    val data: ArrayList<String>,
    private val onItemClickListener: (position: Int) -> Unit
) : BaseAdapter<String>(R.layout.item_home_tab, data) {

    /**
     * Index into data of the highlighted tab, 0 until changed.
     */
    private var selectedPosition = 0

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

        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { v ->
            selectedPosition = helper.bindingAdapterPosition
            notifyDataSetChanged()
            onItemClickListener(selectedPosition)
        }))
    }

    /**
     * Unlike the tap path, this never calls onItemClickListener, so callers are not told about
     * selections they set themselves.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // 全部更新
        notifyDataSetChanged()
    }
}
