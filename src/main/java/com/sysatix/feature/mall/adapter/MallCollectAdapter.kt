/*
 * Shows favourited goods, each row with picture, prices, name and description, plus a swipe menu
 * whose delete action cancels the favourite. Clicks go out through a CollectAdapterCallback given
 * by setMallCollectAdapterCallback. Until one is set, the safe calls make a row click do nothing,
 * and delete only closes the menu.
 */
package com.sysatix.feature.mall.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.adapter.CollectAdapterCallback
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils

class MallCollectAdapter() : BaseAdapter<MallGoodsEntity>(R.layout.item_mall_collect) {
    private var mallCollectAdapterCallback: CollectAdapterCallback<MallGoodsEntity>? = null

    override fun convert(helper: BaseViewHolder,item: MallGoodsEntity?) {
        // A null item skips binding, leaving the row showing whatever it held before.
        item?.run {
            val itemView = helper.itemView
            val ivGoodsPic = itemView.findViewById<ImageView>(R.id.iv_goods)
            ivGoodsPic.loadImage(pic,R.mipmap.ic_mall_placeholder)
            val tvOriginPrice = itemView.findViewById<TextView>(R.id.tv_origin_price)
            // The original price is hidden when it parses to exactly 0.0.
            tvOriginPrice.show(StringConversionUtils.parseFloat(original_price) != 0.0f)
            tvOriginPrice.text =
                PriceFormatHelper.formatOriginalPrice(original_price)
            itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                PriceFormatHelper.formatPrice(tmclub_price)

            val goodsNameBuilder = SpanUtils()
            // Special-sale goods get a fire icon and an 8dp gap before the name.
            if (is_special_sale.isTrue()){
                goodsNameBuilder.appendImage(R.mipmap.ic_fire_sales)
                goodsNameBuilder.appendSpace(SizeUtils.dp2px(8.0f))
            }
            goodsNameBuilder.append(name)
            itemView.findViewById<TextView>(R.id.tv_goods_name).text = goodsNameBuilder.create()
            itemView.findViewById<TextView>(R.id.tv_goods_desc).text = description
            itemView.findViewById<TextView>(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The menu is closed at once, and then the callback gets the item and its current
                // adapter position.
                itemView.findViewById<SwipeMenuLayout>(R.id.swipeLayout).quickClose()
                mallCollectAdapterCallback?.onCancelCollect(item,helper.bindingAdapterPosition)
            })
            // Taps on the content area, not on the delete button, report the whole item to
            // onItemClick.
            itemView.findViewById<ConstraintLayout>(R.id.cl_content).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                mallCollectAdapterCallback?.onItemClick(item)
            })
        }
    }

    fun setMallCollectAdapterCallback(callback: CollectAdapterCallback<MallGoodsEntity>) {
        this.mallCollectAdapterCallback = callback
    }

}
