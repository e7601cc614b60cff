/*
 * Shows goods rows using one display type that applies to every row: type 1 uses the cell layout
 * and type 2 the tile layout, and one convert binds both. Each row shows an optional fire icon, a
 * voucher flag, name, description, picture and tmclub_price. An original price appears only when
 * it is positive.
 */
package com.sysatix.feature.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.MallLoadMoreView

import java.math.BigDecimal

/**
 * showSpecial lets a caller suppress the fire icon even for special-sale goods.
 */
class MallGoodsAdapter(var showSpecial: Boolean = true) :
    BaseMultiItemQuickAdapter<MallGoodsEntity, BaseViewHolder>(null) {
    /**
     * 当前显示状态
     */
    private var mDisplayType = 1

    init {
        // 注入布局
        addItemType(1, R.layout.item_goods_cell)
        addItemType(2, R.layout.item_goods_tile)
        setLoadMoreView(MallLoadMoreView())
    }

    /**
     * Only stores the type; rows already shown keep their layout until the adapter is refreshed.
     */
    fun setDisplayType(type: Int){
        mDisplayType = type
    }

    /**
     * Ignores per-item types, so every position gets mDisplayType.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mDisplayType
    }

    /**
     * The parameter named data is the row's item and hides the adapter's own data list inside this
     * method.
     */
    override fun convert(helper: BaseViewHolder, data: MallGoodsEntity) {
        val itemView = helper.itemView
        val goodsNameBuilder = SpanUtils()
        if (StringConversionUtils.parseBoolean(data.is_special_sale) && showSpecial){
            goodsNameBuilder.appendImage(R.mipmap.ic_fire_sales)
            goodsNameBuilder.appendSpace(SizeUtils.dp2px(8.0f))
        }
        goodsNameBuilder.append(data.name)

        val tvCashCouponFlag = itemView.findViewById<TextView>(R.id.tv_cash_coupon_flag)
        // The flag shows only when is_voucher_available is exactly "T".
        tvCashCouponFlag.visible("T" == data.is_voucher_available)
        itemView.findViewById<TextView>(R.id.tv_goods_name).text = goodsNameBuilder.create()
        itemView.findViewById<TextView>(R.id.tv_goods_description).text = data.description

        val ivGoodsPic = itemView.findViewById<ImageView>(R.id.iv_goods)
        ivGoodsPic.loadImage(data.pic,R.mipmap.ic_mall_placeholder)
        itemView.findViewById<TextView>(R.id.tv_goods_exclusive_price).text =
            PriceFormatHelper.formatPrice(data.tmclub_price)
        if (StringConversionUtils.parseBigDecimal(data.original_price) > BigDecimal.ZERO){
            itemView.findViewById<TextView>(R.id.tv_goods_original_price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_goods_original_price).text =
                PriceFormatHelper.formatOriginalPrice(data.original_price)
        }else{
            // INVISIBLE rather than GONE keeps the price's space in the layout when it is zero or
            // negative.
            itemView.findViewById<TextView>(R.id.tv_goods_original_price).visibility = View.INVISIBLE
        }
    }


}
