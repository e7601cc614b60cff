/*
 * Binds package rows showing the name, the unit price with a ¥ prefix and the quantity. The
 * is_deposit flag chooses between the deposit label and the flash-sale label for the price row. A
 * null item leaves the row unchanged.
 */
package com.sysatix.feature.panic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.PackageClientIndex
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.ItemInfoView

class PanicPackAdapter(dates: List<PackageClientIndex>, var is_deposit: Boolean)
    : BaseAdapter<PackageClientIndex>(R.layout.list_panic_pack, dates) {

    override fun convert(helper: BaseViewHolder, item: PackageClientIndex?) {
        item?.let {
            val itemView = helper.itemView
            itemView.findViewById<TextView>(R.id.tv_pack_name).text = it.package_name
            // Because is_deposit is a var, a change only shows on rows bound after it.
            itemView.findViewById<ItemInfoView>(R.id.tv_panic_price).setName(if (is_deposit) "定金" else "抢购价")
            itemView.findViewById<ItemInfoView>(R.id.tv_panic_price).setInfo("¥" + it.unit_price)
            itemView.findViewById<ItemInfoView>(R.id.tv_use_number).setInfo(it.quantity)
        }
    }
}
