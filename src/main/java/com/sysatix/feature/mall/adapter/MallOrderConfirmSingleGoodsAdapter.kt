/*
 * Binds one SKU row of the order confirmation list, filling image, spec, price, quantity and name
 * from a SkusBean. The price comes from tmclub_price when the user is a valid club member and from
 * price otherwise. The name gets a sale icon in front when is_special_sale parses true, and the
 * refund-state label is always hidden in this row.
 */
package com.sysatix.feature.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import kotlinx.android.synthetic.main.item_mall_order_detail_single_goods.view.*

class MallOrderConfirmSingleGoodsAdapter : BaseAdapter<SkusBean>(R.layout.item_mall_order_detail_single_goods) {

    override fun convert(helper: BaseViewHolder, item: SkusBean?) {
        item ?: return
        helper.itemView.run {
            iv_goods.loadImage(item.pic, R.mipmap.ic_mall_placeholder)
            tv_goods_spec.text = item.sku_spec
            // Membership is read from the global user view model on each bind, so a change only
            // shows once the row is bound again.
            if (GolfApplication.userViewModel.isValidClubMember())
                tv_goods_price.text = PriceFormatHelper.formatPrice(item.tmclub_price, "0.00")
            else
                tv_goods_price.text = PriceFormatHelper.formatPrice(item.price, "0.00")

            tv_quantity.text = "x${item.quantity}"

            val spanBuilder = SpanUtils()
            // When the flag parses true, the icon and an 8dp gap are appended before the name, so
            // they sit in front of it in one styled text.
            if (StringConversionUtils.parseBoolean(item.is_special_sale)) {
                spanBuilder.appendImage(R.mipmap.ic_fire_sales)
                spanBuilder.appendSpace(SizeUtils.dp2px(8f))
            }
            spanBuilder.append(item.name)

            tv_goods_name.text = spanBuilder.create()

            tv_refund_state.gone()

        }
    }
}
