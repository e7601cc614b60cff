/*
 * Binds one after-sales goods row by filling its name, spec, paid amount and quantity text and
 * loading its image. When the constructor flag is set, it also shows a checkbox that mirrors the
 * item's isSelectedGoods. Row clicks go to the adapter's item click listener along with the
 * holder's current position.
 */
package com.sysatix.feature.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.widget.TMCheckBox

class CommodityAfterSalesAdapter constructor(private val showCb: Boolean) : BaseAdapter<CommodityAfterSalesBean.GoodsAfterSales>(R.layout.item_commodity_after_sales) {
    override fun convert(helper: BaseViewHolder, item: CommodityAfterSalesBean.GoodsAfterSales?) {
        // item!! throws if the adapter ever binds a null item.
        helper.getView<TextView>(R.id.tv_commodity_name).text = item!!.goods.goods_name
        helper.getView<TextView>(R.id.tv_num).text = item.goods.sku_spec
        helper.getView<TextView>(R.id.tv_commodity_price).text = "实付款：¥" + item.goods.pay_cost
        helper.getView<TextView>(R.id.tv_time).text = "x" + item.quantity
        val iv_pic = helper.getView<ImageView>(R.id.iv_goods)
        val goods_pic = item.goods.goods_pic
        iv_pic.loadImage(goods_pic)
        // The checkbox is only shown here, never hidden, so with showCb false it keeps the
        // layout's own visibility.
        if (showCb){
            val cbSelect = helper.getView<TMCheckBox>(R.id.cb_reason)
            cbSelect.visibility = View.VISIBLE
            cbSelect.isChecked = item.isSelectedGoods
        }
        helper.itemView.setOnClickListener { onItemClickListener?.onItemClick(this, it, helper.bindingAdapterPosition) }
    }
}
