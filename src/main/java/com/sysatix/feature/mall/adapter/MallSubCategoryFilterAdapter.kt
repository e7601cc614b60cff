/*
 * Shows a grid of categories for multiple selection, keeping each choice in the bean's own
 * isChecked flag. A tap flips that flag, redraws the row and passes the adapter to the listener so
 * the caller can read the new state, for example through isAllSelected. reset and selectedAll set
 * every flag and redraw the whole list.
 */
package com.sysatix.feature.mall.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter

class MallSubCategoryFilterAdapter(private val checkedChangeListener: OnCheckedChangeListener) :
    BaseAdapter<MallCategoryBean>(R.layout.item_mall_brand_grid) {

    fun interface OnCheckedChangeListener {
        fun onChange(adapter: MallSubCategoryFilterAdapter)
    }

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        // A null item leaves the row bound as it was.
        item ?: return
        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_name).isSelected = item.isChecked
        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            item.isChecked = !item.isChecked
            // Only the tapped row is redrawn so its selected look follows the flipped flag; the
            // listener runs after that.
            notifyItemChanged(helper.bindingAdapterPosition)
            checkedChangeListener.onChange(this)
        }))
    }

    fun reset() {
        for (bean in data) {
            bean.isChecked = false
        }
        notifyDataSetChanged()
    }

    fun selectedAll() {
        for (bean in data) {
            bean.isChecked = true
        }
        notifyDataSetChanged()
    }

    /**
     * On an empty list this returns true, since all over no elements is true.
     */
    fun isAllSelected() = data.all { it.isChecked }

}
