/*
 * Binds package price rows. Every row shows the same price_tag as its title, since it is one field
 * of the adapter. Each row also has a quantity line built from the item's unit price and quantity,
 * e.g. unit_price "9.9" and quantity 2 give "¥9.9 * 2". Null items leave the row unbound.
 */
package com.sysatix.feature.panic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemPanicPackPriceBinding
import com.sysatix.entity.PackageClientIndex
import com.sysatix.feature.common.adapter.BaseAdapter

class PanicPackPriceAdapter(
    dates: List<PackageClientIndex>,
    var price_tag: String
) : BaseAdapter<PackageClientIndex>(R.layout.item_panic_pack_price, dates) {

    override fun convert(helper: BaseViewHolder, item: PackageClientIndex?) {
        item?.let {
            item.let {
                val itemView = helper.itemView
                val tv_pack_title = itemView.findViewById<TextView>(R.id.tv_pack_title) //名称
                tv_pack_title.text = price_tag
                val tv_pack_quantity = itemView.findViewById<TextView>(R.id.tv_pack_quantity) //个数
                tv_pack_quantity.text = "¥" + item.unit_price + " * " + item.quantity
            }
        }
    }

}
