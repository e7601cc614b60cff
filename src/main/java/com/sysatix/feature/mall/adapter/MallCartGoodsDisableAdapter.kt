/*
 * Binds cart rows for goods that can no longer be bought, showing each SkusBean's picture, its
 * name with a grey special-sale icon in front when flagged, its spec line and a price label.
 * Tapping the row only shows a toast saying the goods are delisted. The swipe menu's delete button
 * closes the menu and passes the item id to the ICartOperation callback. The price view's top
 * margin is set on every bind: it is fixed when a spec line exists, and otherwise waits until the
 * name has been laid out.
 */
package com.sysatix.feature.mall.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils

import java.math.BigDecimal

class MallCartGoodsDisableAdapter(
        data: MutableList<SkusBean>,
        private val mCartOperation: MallCartAdapter.ICartOperation
) : BaseAdapter<SkusBean>(R.layout.item_cart_goods_disable, data) {

    /**
     * These pixel sizes are converted once per adapter: dp14 and dp24 are bottom paddings, and
     * dp10, dp17 and dp30 are top margins for the price.
     */
    private val dp10 = SizeUtils.dp2px(10f)
    private val dp14 = SizeUtils.dp2px(14f)
    private val dp17 = SizeUtils.dp2px(17f)
    private val dp24 = SizeUtils.dp2px(24f)
    private val dp30 = SizeUtils.dp2px(30f)

    override fun convert(helper: BaseViewHolder, item: SkusBean?) {
        item?.run {
            val sml = helper.getView<SwipeMenuLayout>(R.id.sml)
            val ivGoodsPic = helper.getView<ImageView>(R.id.iv_goods_pic)
            val tvSpec = helper.getView<TextView>(R.id.tv_spec)
            val tvProductName = helper.getView<TextView>(R.id.tv_product_name)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)

            ivGoodsPic.loadImage(pic, R.mipmap.ic_mall_placeholder)

            val sb = SpanUtils().apply {
                if (StringConversionUtils.parseBoolean(is_special_sale)) appendImage(R.mipmap.ic_fire_sales_grey)
                append(name)
            }
            tvProductName.text = sb.create()

            tvSpec.text = sku_spec
            tvPrice.text = getPriceText(this)

            tvSpec.isVisible = !TextUtils.isEmpty(sku_spec)

            val clRoot = helper.getView<ConstraintLayout>(R.id.cl_root)
            // Only the last row gets the smaller 14dp bottom padding, so with 3 items position 2
            // uses dp14 and positions 0 and 1 use dp24.
            val paddingBottom = if (helper.bindingAdapterPosition == itemCount - 1) dp14 else dp24
            clRoot.setPadding(clRoot.paddingLeft, clRoot.paddingTop, clRoot.paddingRight, paddingBottom)

            // An id is generated only when the view has none, so an id set in the layout is kept
            // across rebinds.
            if (tvPrice.id == View.NO_ID) {
                tvPrice.id = View.generateViewId()
            }

            if (ivGoodsPic.id == View.NO_ID) {
                ivGoodsPic.id = View.generateViewId()
            }


            clRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener { "商品已下架".toast() })

            // 删除
            helper.getView<View>(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The menu is closed before the deletion is reported, so the row is not left
                // swiped open.
                sml.quickClose()
                mCartOperation.onDeletedGoods(id)
            })

            // The cast requires the price view to sit directly in a ConstraintLayout; the same
            // params object is changed and reassigned below to apply the margin.
            val params = tvPrice.layoutParams as ConstraintLayout.LayoutParams
            if (TextUtils.isEmpty(sku_spec)) {
                tvSpec.isVisible = false
                // The price offset depends on how many lines the name takes, known only once laid out
                tvProductName.viewTreeObserver.addOnPreDrawListener(object : android.view.ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // A two-line name gets a 10dp margin and any other line count gets 30dp,
                        // so a one-line name pushes the price down by 30dp. The listener removes
                        // itself so it runs once per bind, and returning true lets the frame draw.
                        params.topMargin = if (tvProductName.lineCount == 2) dp10 else dp30
                        tvPrice.layoutParams = params
                        tvProductName.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }

                })
            } else {
                tvSpec.isVisible = true
                params.topMargin = dp17
                tvPrice.layoutParams = params
            }
        }
    }

    /**
     * The label is "售价" with price, or "会员价" with tmclub_price when the current user is a valid
     * club member. The prefix is grey at 0.78 size and the currency sign at 0.67, and the number
     * is formatted by PriceFormatHelper with an empty pre argument.
     */
    private fun getPriceText(data: SkusBean): SpannableStringBuilder {
        var prefix = "售价"
        var price: BigDecimal = data.price

        if (GolfApplication.userViewModel.isValidClubMember()) {
            prefix = "会员价"
            price = data.tmclub_price
        }

        return SpanUtils().append(prefix).setForegroundColor(ContextCompat.getColor(mContext, R.color.c_grey)).setFontProportion(0.78f)
                .append(" ¥ ").setFontProportion(0.67f)
                .append(PriceFormatHelper.formatPrice(price, pre="")).create()
    }
}
