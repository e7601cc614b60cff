/*
 * Shows category names with a single selected entry, which starts at position 0. The selected
 * entry is drawn as selected, in fake bold, at 17dp, while the others use 16dp. Tapping a name
 * moves the selection there and passes that MallCategoryBean to the listener.
 */
package com.sysatix.feature.home.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter

class HomeMallCategoryAdapter(
    data: List<MallCategoryBean>,
    private val onCategorySelectedListener: (MallCategoryBean) -> Unit
) : BaseAdapter<MallCategoryBean>(R.layout.item_home_mall_category, data) {

    private var mSelectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        val tvCategoryName = helper.getView<TextView>(R.id.tv_category_name)
        // Selection is compared by bindingAdapterPosition, so the highlight follows the row's
        // position rather than the bean.
        val isSelected = helper.bindingAdapterPosition == mSelectedPosition
        tvCategoryName.isSelected = isSelected
        tvCategoryName.text = item!!.name
        tvCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 17f else 16f)
        tvCategoryName.paint.isFakeBoldText = isSelected
        tvCategoryName.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Only the old and new rows are rebound, so with row 0 selected, tapping row 3
            // refreshes rows 0 and 3.
            val lastSelectedPosition = mSelectedPosition
            mSelectedPosition = helper.bindingAdapterPosition
            notifyItemChanged(lastSelectedPosition)
            notifyItemChanged(mSelectedPosition)
            onCategorySelectedListener.invoke(item)
        })
    }
}
