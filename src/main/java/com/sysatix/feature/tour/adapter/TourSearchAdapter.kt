/*
 * Binds tour search results: thumbnail, intro, starting price, member discount, hot badge, and a
 * title prefixed by offer icons. The title is set twice, once at bind time and again just before
 * the first draw. This is needed because setTitle picks the icon alignment from the TextView's
 * line count, which is only right after layout. The hot badge can be turned off with hideHot.
 */
package com.sysatix.feature.tour.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.TourEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal

class TourSearchAdapter : BaseAdapter<TourEntity>(R.layout.item_tour_search) {
    /**
     * Both flags start true, so badges show until a hide method is called.
     */
    private var showHot = true
    private var showSpecial = true
    private var mKeyword = ""

    override fun convert(helper: BaseViewHolder, item: TourEntity?) {
        helper.itemView.apply {
            item?.let { item ->
                findViewById<ShapeableImageView>(R.id.iv_tour).loadImage(item.picthumb)
                findViewById<TextView>(R.id.tv_desc).text = item.intro
                findViewById<TextView>(R.id.tv_price).text = PriceFormatHelper.formatPrice(price = item.price, suffix = " 起")

                findViewById<RoundTextView>(R.id.tv_reduce_price).visibility =
                    if(item.getReducePrice() > BigDecimal.ZERO) { View.VISIBLE } else { View.GONE }
                findViewById<RoundTextView>(R.id.tv_reduce_price).text = PriceFormatHelper.formatNormalPrice(
                    price = item.reduce_price, pre = "会员立减"
                )

                // is_hot is compared as the string "1", and the badge also needs showHot to still
                // be true.
                findViewById<RoundTextView>(R.id.tv_hot).visibility = if (item.is_hot == "1" && showHot) View.VISIBLE else View.GONE

                val tvTitle = findViewById<TextView>(R.id.tv_title)
                setTitle(tvTitle, item)
                // The listener removes itself after one run, so the second setTitle happens once
                // per bind. Returning true lets that draw go ahead.
                tvTitle.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        setTitle(tvTitle, item)
                        tvTitle.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
            }
        }
    }

    /**
     * Rebuilds the title span from scratch on each call, so calling it twice does not duplicate
     * icons.
     */
    fun setTitle(tv: TextView, item: TourEntity) {
        // Icons use a different vertical alignment when the title fits on one line
        val alignType = if (tv.lineCount == 1) 3 else 2

        // Icons always appear in the order preferential, voucher, group offer, each followed by a
        // 2dp gap, and the plain title comes last.
        SpanUtils().setVerticalAlign(2).apply {
            if (item.isPreferential()) {
                appendImage(R.mipmap.ic_special_preference, alignType)
                appendSpace(SizeUtils.dp2px(2f))
            }

            if (item.isVoucher()) {
                appendImage(R.mipmap.ic_voucher, alignType)
                appendSpace(SizeUtils.dp2px(2f))
            }

            if (item.isSpellTogether()) {
                appendImage(R.mipmap.ic_spell_together, alignType)
                appendSpace(SizeUtils.dp2px(2f))
            }

            append(item.title)
            tv.text = create()
        }
    }

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    /**
     * Only rows bound after this call drop the badge. Rows already on screen keep it until they
     * are bound again.
     */
    fun hideHot() {
        showHot = false
    }

    fun hideSpecial() {
        showSpecial = false
    }
}
