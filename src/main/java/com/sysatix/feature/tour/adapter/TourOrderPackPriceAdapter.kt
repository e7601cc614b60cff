/*
 * Shows each PackItem as two labelled rows, a name list and a price. Both row labels are picked by
 * price_type. The adapter only reads the list it was given, and the row count comes from
 * ListUtils.getSize.
 */
package com.sysatix.feature.tour.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.core.BindingViewHolder
import com.sysatix.databinding.ItemTourOrderPriceBinding
import com.sysatix.entity.PackItem
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper

class TourOrderPackPriceAdapter(private val data: List<PackItem>) : RecyclerView.Adapter<BindingViewHolder<ItemTourOrderPriceBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemTourOrderPriceBinding> {
        val binding: ItemTourOrderPriceBinding =
            ItemTourOrderPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemTourOrderPriceBinding>, position: Int) {
        val item = data[position]

        // price_type 2 selects the non-player labels for both rows. Any other value, including
        // unknown ones, falls back to the player labels.
        holder.binding.itemPersonName.setName(if (item.price_type == 2) "非球手名单" else "球手名单")
        holder.binding.itemPersonName.setInfo(item.persion_name)

        holder.binding.itemPrice.setName(
            if (item.price_type == 2) "非球手价格" else "球手价格"
        )
        // The total_price is shown as given and is not recomputed. The suffix explains it:
        // unit_price 100 and use_num 3 give the formatted total followed by "（<formatted 100> x
        // 3人）".
        holder.binding.itemPrice.setInfo(
            PriceFormatHelper.formatNormalPrice(
                price = item.total_price,
                suffix = "（" + PriceFormatHelper.formatNormalPrice(price = item.unit_price) + " x " + item.use_num + "人）"
            )
        )
    }

    override fun getItemCount(): Int {
        return ListUtils.getSize(data)
    }

}
