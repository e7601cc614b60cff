/*
 * Shows recommended tours in a paged list and forwards row taps to listener. onLoadResult appends
 * each loaded page to data and notifies the inserted range. A page loaded at offset 0 clears the
 * old items first. Rows bind like the search-result rows: thumbnail, price with ".00" stripped,
 * intro, and an optional group-buy icon, date tip and member reduction label. The title carries
 * badge icons and is rebuilt once more before the first draw. Unlike the search rows, the title
 * text gets no keyword highlighting.
 */
package com.sysatix.feature.tour.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.TourEntity
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import java.math.BigDecimal
import java.util.ArrayList

class TourHomeRecommendAdapter(var context: Context, var data: ArrayList<TourEntity> = ArrayList(), var listener: (TourEntity) -> Unit) : RecyclerView.Adapter<RVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(LayoutInflater.from(context).inflate(R.layout.item_tour_home_recommend, parent, false))
    }

    /**
     * 推荐产品列表加载结果
     * @param offset 偏移量
     * @param arrayList 结果
     */
    fun onLoadResult(offset: Int, arrayList: ArrayList<TourEntity>) {
        // An offset of 0 starts a fresh list, so old items are dropped and a full refresh is
        // issued before appending.
        if (offset == 0) {
            data.clear()
            notifyDataSetChanged()
        }
        // The insert range starts at the size before addAll. With 10 items and a page of 5 at
        // offset 10, rows 10 to 14 are inserted. With offset 0, the same 5 are inserted at 0 to 4.
        val lastDataCount = data.size
        data.addAll(arrayList)
        notifyItemRangeInserted(lastDataCount, arrayList.size)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(h: RVHolder, p: Int) {
        // Child views are looked up from itemView again on every bind.
        val ivPintuan = h.itemView.findViewById<ImageView>(R.id.icon_pintuan)
        val tvDateTips = h.itemView.findViewById<TextView>(R.id.tvTourDateTips)
        val tvMemberDiscount = h.itemView.findViewById<TextView>(R.id.tvMemberDiscount)
        val ivPic = h.itemView.findViewById<ShapeableImageView>(R.id.iv_pic)
        val tvIntro = h.itemView.findViewById<TextView>(R.id.tv_intro)
        val tvPrice = h.itemView.findViewById<TextView>(R.id.tv_price)
        val tvTitle = h.itemView.findViewById<TextView>(R.id.tv_title)

        h.itemView.apply {
            val item = data[p]
            ivPic.loadImage(item.picthumb)

            if (item.isSpellTogether()) {
                ivPintuan.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space so row layouts stay aligned.
                ivPintuan.visibility = View.INVISIBLE
            }

            if (!TextUtils.isEmpty(item.tourism_date_desc)) {
                tvDateTips.visibility = View.VISIBLE
                tvDateTips.text = item.tourism_date_desc
            } else {
                tvDateTips.visibility = View.INVISIBLE
            }

            // The label shows only when getReducePrice is above zero. Its text comes from the raw
            // reduce_price string, so "15.00" is shown as "15" after the prefix.
            if (item.getReducePrice() > BigDecimal.ZERO) {
                tvMemberDiscount.visibility = View.VISIBLE
                tvMemberDiscount.text = "会员立减" + item.reduce_price.replace(".00", "")
            } else {
                tvMemberDiscount.visibility = View.INVISIBLE
            }

            tvIntro.text = item.type_set
            tvPrice.text = item.price.replace(".00", "")
            // The first call may see a lineCount of 0 before layout. The self-removing pre-draw
            // listener rebuilds the title once the real line count is known, which lets setTitle
            // choose the matching gravity.
            setTitle(tvTitle, item)
            tvTitle.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    setTitle(tvTitle, item)
                    tvTitle.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
            // The tap reads data[p] using the position captured at bind time, so it passes
            // whatever entry sits at that index when tapped.
            setOnClickListener { listener.invoke(data[p]) }
        }
    }

    /**
     * Uses the same badge order and 2dp spacing as the search adapter's setTitle, then appends the
     * title text as it is. The gravity value depends on tv.lineCount at call time.
     */
    fun setTitle(tv: TextView, item: TourEntity) {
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
        bulder.append(item.title)
        tv.text = bulder.create()
    }
}
