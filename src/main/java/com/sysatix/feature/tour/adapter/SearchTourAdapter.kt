/*
 * Binds search-result tour rows and swaps in an empty-state layout for a placeholder item whose id
 * is -1. A real row shows a thumbnail, the price, an intro line and three optional extras: a
 * group-buy icon, a date tip and a member reduction label. setTitle builds the title from badge
 * icons followed by the title text with mKeyWord highlighted. Call setKeyWork before rows bind,
 * because convert reads the keyword at bind time and rows already shown keep their old highlight.
 */
package com.sysatix.feature.tour.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ItemSearchTourBinding
import com.sysatix.entity.resbody.SearchTourBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.UiTools
import java.math.BigDecimal
import java.util.ArrayList

class SearchTourAdapter(list: ArrayList<SearchTourBean> = arrayListOf()) : BaseAdapter<SearchTourBean>(R.layout.item_search_tour, list) {

    private var optListener: ((SearchTourBean) -> Unit)? = null
    /**
     * Keyword highlighted in titles. It stays empty until setKeyWork is called and only affects
     * rows bound afterwards.
     */
    private var mKeyWord = ""

    fun setKeyWork(keyword: String) {
        mKeyWord = keyword;
    }

    override fun convert(helper: BaseViewHolder, item: SearchTourBean?) {
        // A null item returns early, so a recycled row keeps whatever the previous binding left in
        // it.
        item ?: return;
        val llData = helper.getView<LinearLayout>(R.id.ll_data)
        val llNoData = helper.getView<LinearLayout>(R.id.ll_no_data)
        // An id of -1 marks a placeholder entry. Only the no-data layout is shown, and no other
        // view is bound.
        if (item.id == -1) {
            llData.visibility = View.GONE
            llNoData.visibility = View.VISIBLE
            return
        }
        // Both visibilities are reset because this holder may have been recycled from a
        // placeholder row.
        llData.visibility = View.VISIBLE
        llNoData.visibility = View.GONE

        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.picthumb)
        // replace strips every ".00" occurrence, so "128.00" shows as "128" while "12.50" is left
        // as it is.
        helper.setText(R.id.tv_price, item.price.replace(".00", ""))

        val ivPintuan = helper.getView<ImageView>(R.id.icon_pintuan)
        val tvSearchTourDateTips = helper.getView<TextView>(R.id.tvSearchTourDateTips)
        val tvSearchMemberDiscount = helper.getView<TextView>(R.id.tvSearchMemberDiscount)
        helper.setText(R.id.tv_search_intro, item.type_set)

        // INVISIBLE rather than GONE keeps the icon's space reserved, so rows keep the same layout
        // whether or not the icon shows.
        if (item.isSpellTogether()) {
            ivPintuan.visibility = View.VISIBLE
        } else {
            ivPintuan.visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(item.tourism_date_desc)) {
            tvSearchTourDateTips.visibility = View.VISIBLE
            tvSearchTourDateTips.text = item.tourism_date_desc
        } else {
            tvSearchTourDateTips.visibility = View.INVISIBLE
        }

        // The label appears only when getReducePrice is above zero. Its text uses the raw
        // reduce_price string with ".00" removed, so "20.00" yields the prefix followed by "20".
        if (item.getReducePrice() > BigDecimal.ZERO) {
            tvSearchMemberDiscount.visibility = View.VISIBLE
            tvSearchMemberDiscount.text = "会员立减" + item.reduce_price.replace(".00", "")
        } else {
            tvSearchMemberDiscount.visibility = View.INVISIBLE
        }

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // The title is set twice. The first pass may run before layout, when lineCount is still 0.
        // The pre-draw pass runs once the text has wrapped, so setTitle sees the real line count.
        // The listener removes itself, so the second pass happens only once.
        setTitle(tvTitle, item)
        tvTitle.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                setTitle(tvTitle, item)
                tvTitle.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

    }

    fun setOptListener(listener: (SearchTourBean) -> Unit) {
        this.optListener = listener
    }

    /**
     * Appends the hot, preferential and voucher badges in that fixed order, each followed by a 2dp
     * gap, and then the title with mKeyWord highlighted in the primary colour. Because it reads
     * tv.lineCount, the result depends on the view's current layout.
     */
    fun setTitle(tv: TextView, item: SearchTourBean) {

        val bulder = SpanUtils().apply {
            setVerticalAlign(2)
        }
        // Icon alignment depends on whether the title fits on one line
        val gravity = if (tv.lineCount == 1) 3 else 2
        if (item.isHot()) {
            bulder.appendImage(R.mipmap.ic_tour_hot, gravity).appendSpace(SizeUtils.dp2px(2F))
        }
        if (item.isPreferential()) {
            bulder.appendImage(R.mipmap.ic_tour_discount, gravity).appendSpace(SizeUtils.dp2px(2F))
        }
        if (item.isVoucher()) {
            bulder.appendImage(R.mipmap.ic_tour_ticket, gravity).appendSpace(SizeUtils.dp2px(2F))
        }
        bulder.append(UiTools.setHighLightText(mContext, item.title, mKeyWord, R.color.c_primary))
        tv.text = bulder.create()
    }
}
