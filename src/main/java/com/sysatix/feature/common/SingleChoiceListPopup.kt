/*
 * Shows a drop-down list in which one row is checked. Each row's text comes from the item's
 * toString(). Clicking a row moves the check to it, closes the popup and reports the clicked index
 * to the listener. The adapter keeps its own copy of the selected index, which starts from the
 * value passed to the constructor.
 */
package com.sysatix.feature.common

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sysatix.R
import com.sysatix.databinding.PopSingleChoiceListBinding
import com.sysatix.feature.common.adapter.BaseAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SingleChoiceListPopup<T>(var mContext: Context, var data: List<T>, private var selectedPosition: Int, var listener: ((Int) -> Unit)) : PartShadowPopupView(mContext) {
    private lateinit var mBinding: PopSingleChoiceListBinding

    override fun onCreate() {
        super.onCreate()

        // Binds to the view inflated from getImplLayoutId. The `!!` throws if that layout is not a
        // data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.divider_size)
                .colorResId(R.color.c_stroke)
                .build())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = SingleChoiceAdapter(mContext, data, selectedPosition)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            dismiss()
            listener.invoke(position)
        }
        mBinding.recyclerView.adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_single_choice_list
    }

    class SingleChoiceAdapter<T>(var context: Context, var items: List<T>, var selectedPosition: Int) : BaseAdapter<T>(R.layout.item_single_choice, items) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.text, item.toString())
                    .setChecked(R.id.text, selectedPosition == helper.bindingAdapterPosition)
        }
    }
}
