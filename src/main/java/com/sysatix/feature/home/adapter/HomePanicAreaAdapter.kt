/*
 * Renders area category names with exactly one selected row, drawn at 17dp in fake bold while the
 * other rows use 16dp. Tapping a name moves the selection, rebinds only the old and new rows, and
 * passes the tapped PanicAreaBean to the constructor callback.
 */
package com.sysatix.feature.home.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.feature.common.adapter.BaseAdapter

class HomePanicAreaAdapter(
    private val onCategorySelectedListener: (item: PanicAreaBean) -> Unit
) : BaseAdapter<PanicAreaBean>(R.layout.item_home_mall_category) {
    /**
     * Adapter position of the highlighted row, starting at the first row.
     */
    private var mSelectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: PanicAreaBean?) {
        val name = helper.getView<TextView>(R.id.category_name)
        val selected = helper.bindingAdapterPosition == mSelectedPosition
        name.isSelected = selected
        name.text = item!!.area_name
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (if (selected) 17 else 16).toFloat())
        name.paint.isFakeBoldText = selected

        name.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(View.OnClickListener { v ->
                val prePosition = mSelectedPosition
                // The position is read when the click happens, not at bind time, so it stays
                // correct if the holder has moved since binding.
                mSelectedPosition = helper.bindingAdapterPosition
                // Both rows rebind. For example, with 0 selected and row 3 tapped, rows 0 and 3
                // redraw: 0 loses the bold style and 3 gains it.
                notifyItemChanged(prePosition)
                notifyItemChanged(mSelectedPosition)
                onCategorySelectedListener(item)
            })
        )
    }

    /**
     * This only stores the index and sends no notify, so the change shows once the affected rows
     * are bound again.
     */
    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }
}
