/*
 * Binds one refund record in the refund list with its shop name, goods picture, name, spec and
 * price, quantity, and the state text from the server. It also builds a refund amount line whose
 * formatted price is styled in orange through SpanUtils.
 */
package com.sysatix.feature.mall.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.Refund
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import kotlinx.android.synthetic.main.item_mall_refund_index.view.*

class MallRefundIndexAdapter : BaseAdapter<Refund>(R.layout.item_mall_refund_index) {

    override fun convert(helper: BaseViewHolder, item: Refund?) {
        item ?: return
        helper.itemView.run {
            tv_shop_name.text = item.shop.shop_name
            iv_goods.loadImage(item.goods.goods_pic, R.mipmap.ic_mall_placeholder)
            tv_goods_name.text = item.goods.goods_name
            tv_goods_spec.text = item.goods.sku_spec
            tv_goods_price.text = PriceFormatHelper.formatPrice(item.goods.price, "0.00")
            tv_refund_state.text = item.state_text
            tv_goods_quality.text = "x${item.quantity}"

            tv_refund_price.text = SpanUtils()
                .append("退款金额：")
                .append(PriceFormatHelper.formatPrice(item.price, "0.00"))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_orange))
                .create()

            // The second argument is true for every type except "3", so this row's visibility
            // differs for that type alone.
            helper.setGone(R.id.tv_refund_price, item.type != "3")
        }
    }
}
