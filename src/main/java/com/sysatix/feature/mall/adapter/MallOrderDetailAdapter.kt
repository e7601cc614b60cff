/*
 * Binds one shop group of an order detail, with shop name, remark and a nested list of that shop's
 * goods. The nested list uses MallOrderDetailSingleGoodsAdapter, and showRefund and the
 * IGoodsAction callback are passed through to it unchanged.
 */
package com.sysatix.feature.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.entity.GoodsSummaryBean
import com.sysatix.entity.resbody.GoodsBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SizeUtils
import kotlinx.android.synthetic.main.item_mall_order_goods.view.*

class MallOrderDetailAdapter(
    private val showRefund: Boolean,
    private val mIGoodsAction: IGoodsAction
) : BaseAdapter<GoodsBean>(R.layout.item_mall_order_goods) {

    override fun convert(helper: BaseViewHolder, item: GoodsBean?) {
        item ?: return
        helper.itemView.run {
            tv_shop_name.text = item.shop_name
            item_remark.setInfoWithNullCheck(item.remark)
            // A new nested adapter is built on each bind and replaces whatever adapter the
            // recycled row held, so the goods always match this item.
            val adapter = MallOrderDetailSingleGoodsAdapter(showRefund, mIGoodsAction)
            adapter.setNewData(item.goods)
            rv_goods.adapter = adapter
            // This runs on every bind, so the decoration is added only when the row has none yet.
            if (rv_goods.itemDecorationCount == 0) {
                rv_goods.addDefaultHorizontalItemDecoration(mContext, SizeUtils.dp2px(10f))
            }
        }
    }

    // Callback the host implements: a refund tap passes the whole goods summary, while a goods tap
    // passes only its id.
    interface IGoodsAction {
        fun onRefundClick(goods: GoodsSummaryBean)
        fun onGoodsClick(goodsId: String)
    }
}
