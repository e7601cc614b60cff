/*
 * Binds a list of goods that can be picked for a refund, showing name, quantity, spec, refundable
 * amount and picture. When checkEnable is true, each row shows a checkbox and a tap on the row
 * toggles it. mSelectedGoods holds the selection and is changed in place, so a list passed in by
 * the caller sees every change. Checked state is always rebuilt from that list, not from the view.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.GoodsSummaryItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.widget.TMCheckBox

/**
 * Whether a row is checked is decided by contains, so the equality of GoodsSummaryItem decides
 * which selected entry matches a row.
 */
class MallRefundGoodsAdapter(
    var goods: List<GoodsSummaryItem>,
    private var mSelectedGoods: ArrayList<GoodsSummaryItem> = arrayListOf(),
    private var checkEnable : Boolean = false
) : BaseAdapter<GoodsSummaryItem>(R.layout.item_mall_refund_goods, goods) {

    override fun convert(helper: BaseViewHolder, goods: GoodsSummaryItem) {
        helper.apply {
            setText(R.id.tv_goods_name, goods.goods_name)
            setText(R.id.tv_quantity, "x${goods.quantity}")
            setText(R.id.tv_goods_spec, goods.sku_spec)
            // The refundable amount is shown with a paid-amount prefix at full font size, using
            // the "0.00" pattern.
            setText(
                R.id.tv_goods_real_price,
                PriceFormatHelper.formatPrice(
                    goods.can_refund_price,
                    "0.00",
                    pre = "实付款:¥",
                    preFontProportion = 1f
                )
            )
          var imgGoods =  helper.getView<ImageView>(R.id.iv_goods)
            imgGoods.loadImage(goods.goods_pic,R.mipmap.ic_mall_placeholder)
            var checkBox = helper.getView<TMCheckBox>(R.id.cb_goods)
            // When checkEnable is false, the checkbox is hidden and no new listeners are attached.
            checkBox.show(checkEnable)
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = mSelectedGoods.contains(goods)

            if(checkEnable){

                // A tap on the row toggles the checkbox, and that change reaches mSelectedGoods
                // through the checked listener set below.
                helper.itemView.setOnClickListener {
                    checkBox.toggle()
                }

                // The listener from an earlier bind is cleared before isChecked is set, and this
                // one is set after that line, so binding changes no item's selection.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if(isChecked){
                       mSelectedGoods.add(goods)
                    }else{
                        mSelectedGoods.remove(goods)
                    }
                }
            }
        }
    }
}
