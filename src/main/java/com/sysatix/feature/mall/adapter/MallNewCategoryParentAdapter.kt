/*
 * Shows parent categories as a single-select list: the selected row is checked, bold and 15sp,
 * while the others are normal and 13sp. A tap moves the selection and always reports the tapped
 * category to selectListener, even when it was already selected.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MallCategoryBean

class MallNewCategoryParentAdapter(var context: Context, var list: List<MallCategoryBean>, var selectedPosition: Int, private var selectListener: (MallCategoryBean) -> Unit)
    : RecyclerView.Adapter<RVHolder>() {

    /**
     * Current selection, starting from the constructor's selectedPosition; later taps change only
     * this field.
     */
    private var lastPosition = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_new_parent_category)
    }

    private fun applyClick(item: MallCategoryBean, position: Int){
        // Both the old and new rows are refreshed so only one shows as selected. With row 0
        // selected, tapping row 2 redraws row 0 as normal and row 2 as bold.
        if (lastPosition != position) {
            notifyItemChanged(lastPosition)

            lastPosition = position

            notifyItemChanged(lastPosition)

        }
        selectListener(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RVHolder, p: Int) {
        val position = holder.bindingAdapterPosition
        val item = list[position]
        val textView = holder.itemView.findViewById<CheckedTextView>(R.id.tv_category_name)
        textView.text = item.name
        textView.isChecked = position == lastPosition
        if (position == lastPosition){
            textView.textSize = 15f
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }else{
            textView.textSize = 13f
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }



        textView.setOnClickListener {
            applyClick(item, position)
        }
    }
}
