/*
 * Shows mall categories as checkable rows. Tapping a row flips its isChecked flag, copies the new
 * state to all its children, redraws the row and then calls the no-argument callback.
 * getSelectedCategoryId turns the current checks into a comma-joined id string.
 */
package com.sysatix.feature.mall.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class MallCategoryAdapter(private val onCheckedChangeListener: () -> Unit) : BaseAdapter<MallCategoryBean>(R.layout.item_mall_goods_category) {

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        with(item!!) {
            helper.setText(R.id.ctv_category, name)
            val ctv = helper.getView<CheckedTextView>(R.id.ctv_category)
            ctv.isChecked = isChecked
            helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                isChecked = !isChecked
                notifyItemChanged(helper.bindingAdapterPosition)
                if (ListUtils.isNotEmpty(children)) {
                    children.forEach { it.isChecked = isChecked }
                }
                onCheckedChangeListener()
            })
        }
    }


    /**
     * A checked parent adds only its own id, and its children are scanned only when the parent is
     * unchecked. For example, a checked parent A and an unchecked parent B with a checked child b2
     * give "A,b2".
     */
    fun getSelectedCategoryId(): String {
        val list = ArrayList<String>()
        data.forEach {
            if (it.isChecked) {
                list.add(it.id)
            } else {
                it.children.forEach { child ->
                    if (child.isChecked) {
                        list.add(child.id)
                    }
                }
            }
        }
        return ListUtils.listToString(list, ",")
    }
}
