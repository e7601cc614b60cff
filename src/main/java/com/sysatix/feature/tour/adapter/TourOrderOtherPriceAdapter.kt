/*
 * Lists the extra charges of a tour order, one row per PackItem, in a fixed list given at
 * construction. Each row shows a name cut to six characters and the total price followed by the
 * unit price times the quantity.
 */
package com.sysatix.feature.tour.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.core.BindingViewHolder
import com.sysatix.databinding.ItemTourOrderOtherPriceBinding
import com.sysatix.entity.PackItem
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper

class TourOrderOtherPriceAdapter(private val data: List<PackItem>)
  : RecyclerView.Adapter<BindingViewHolder<ItemTourOrderOtherPriceBinding>>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
      ItemTourOrderOtherPriceBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
      )
  )

  override fun onBindViewHolder(holder: BindingViewHolder<ItemTourOrderOtherPriceBinding>, position: Int) {
    val item = data[position]
    // A null or empty name, or one of up to six characters, is passed through as is. A longer name
    // keeps only its first six characters.
    val type = if (!TextUtils.isEmpty(item.type_name) && item.type_name.length > 6)
      item.type_name.substring(0, 6) else item.type_name
    holder.binding.itemPrice.setName(type)
    // The suffix shows the formatted unit price and use_num, so a unit price of 20 with 3 used
    // appears in brackets after the formatted total.
    holder.binding.itemPrice
        .setInfo(
            PriceFormatHelper.formatNormalPrice(
                item.total_price,
                suffix = "（${PriceFormatHelper.formatNormalPrice(item.unit_price)} x ${item.use_num}）"
            )
        )
  }

  override fun getItemCount() = ListUtils.getSize(data)

}
