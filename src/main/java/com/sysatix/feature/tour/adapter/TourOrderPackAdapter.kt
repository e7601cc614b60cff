/*
 * Lists the packs of a tour order, one row per PackBean. Each row shows its type name above a
 * nested price list built from that bean's data.
 */
package com.sysatix.feature.tour.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.core.BindingViewHolder
import com.sysatix.databinding.ItemTourOrderPackBinding
import com.sysatix.entity.PackBean
import com.sysatix.utils.ListUtils

class TourOrderPackAdapter(private val data: List<PackBean>)
  : RecyclerView.Adapter<BindingViewHolder<ItemTourOrderPackBinding>>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
      ItemTourOrderPackBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
      )
  )

  override fun onBindViewHolder(holder: BindingViewHolder<ItemTourOrderPackBinding>, position: Int) {
    val bean = data[position]
    holder.binding.tvTypeName.text = bean.type_name
    // A new TourOrderPackPriceAdapter is built on every bind, so a recycled row never keeps the
    // nested prices of the bean it showed before.
    holder.binding.rvPrice.adapter = TourOrderPackPriceAdapter(bean.data)
  }

  override fun getItemCount() = ListUtils.getSize(data)

}
