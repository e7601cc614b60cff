/*
 * A single-choice list of text options: at most one row shows a checked box, tracked in
 * selectedPosition, where -1 means none is chosen.
 */
package com.sysatix.feature.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.widget.TMCheckBox

class SimpleChooseAdapter : BaseAdapter<String>(R.layout.item_common_choose) {

    var selectedPosition = -1
        private set

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.tv_reason).text = item
        helper.getView<TMCheckBox>(R.id.cb_reason).isChecked = helper.bindingAdapterPosition == selectedPosition

        helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The item listener runs before selectedPosition changes, so it can still read the
            // previous choice; tapping the checked row fires it again.
            onItemClickListener?.onItemClick(this, helper.itemView, helper.bindingAdapterPosition)
            selectedPosition = helper.bindingAdapterPosition
            notifyDataSetChanged()
        })
    }
}
