/*
 * Lists brand logos as a multi-select filter and keeps the chosen brand ids in selectedBrands. The
 * ids are seeded from a comma-separated string, at construction or through setBrandId. Each row
 * tap toggles that row's id, repaints its state image and reports the joined selection to the
 * OnFilterListener.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class MallBrandAdapter(brandId: String?) : BaseAdapter<MallBrandBean>(R.layout.item_mall_brand) {

    private val selectedBrands: ArrayList<String> = arrayListOf()

    init {
        // "3,7" seeds the ids "3" and "7".
        brandId?.let { selectedBrands.addAll(it.split(",")) }
    }

    override fun convert(helper: BaseViewHolder, item: MallBrandBean?) {
        item?.run {
            helper.getView<ImageView>(R.id.iv_logo).loadImage(this.logo)
            helper.getView<ImageView>(R.id.iv_logo_state).isSelected =
                selectedBrands.contains(this.id)

            // The handler is set again on each bind and reads the selection when tapped, not when
            // bound.
            helper.itemView.setOnClickListener {
                if (selectedBrands.contains(id)) {
                    selectedBrands.remove(id)
                } else {
                    selectedBrands.add(id)
                }
                // Only this row's indicator is updated here; no notify call is made.
                helper.getView<ImageView>(R.id.iv_logo_state).isSelected = selectedBrands.contains(this.id)
                mOnFilterListener?.onChange(ListUtils.listToString(selectedBrands, ","))
            }
        }
    }

    /**
     * Stays null until setFilterListener is called, so taps before then change the selection
     * without reporting it.
     */
    private var mOnFilterListener: OnFilterListener? = null

    fun setFilterListener(listener: OnFilterListener) {
        this.mOnFilterListener = listener
    }

    fun interface OnFilterListener {
        fun onChange(brandId: String)
    }

    fun setBrandId(brandId: String?) {
        // A null id clears the selection; either way the rows are redrawn.
        selectedBrands.clear()
        brandId?.let {
            selectedBrands.addAll(brandId.split(","))
        }
        notifyDataSetChanged()
    }
}
