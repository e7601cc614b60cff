/*
 * Lists brand names as a multi-select grid, with selected rows showing the name in its selected
 * state. Ids are seeded from a comma-separated string. Taps toggle an id and rebind that row,
 * reset clears every id, and callers read the result through getSelectedBrand.
 */
package com.sysatix.feature.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class MallBrandGridAdapter(brandId: String?) : BaseAdapter<MallBrandBean>(R.layout.item_mall_brand_grid) {

    private val selectedBrands: ArrayList<String> = arrayListOf()

    init {
        brandId?.let { selectedBrands.addAll(it.split(",")) }
    }

    override fun convert(helper: BaseViewHolder, item: MallBrandBean?) {
        item?.run {
            val selected = selectedBrands.contains(this.id)

            helper.getView<TextView>(R.id.tv_brand_name).text = this.name
            helper.getView<TextView>(R.id.tv_brand_name).isSelected = selected

            helper.itemView.setOnClickListener {
                if (selectedBrands.contains(id)) {
                    selectedBrands.remove(id)
                } else {
                    selectedBrands.add(id)
                }
                // Rebinding re-runs convert, which redraws the selected state from selectedBrands.
                notifyItemChanged(helper.bindingAdapterPosition)
            }
        }
    }

    fun reset() {
        selectedBrands.clear()
        notifyDataSetChanged()
    }

    fun getSelectedBrand(): String {
        return ListUtils.listToString(selectedBrands, ",")
    }
}
