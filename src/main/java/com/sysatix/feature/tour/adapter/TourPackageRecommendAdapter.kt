/*
 * Shows a paged list of recommended tours. onLoadResult appends each page, and a page with offset
 * 0 restarts the list. Binding fills the picture, the group-tour icon, the date tip, the member
 * discount and the price. The title with its icon prefixes is built by setTitle, called once at
 * bind and again in a one-shot pre-draw pass when the real line count is known.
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
import com.sysatix.entity.TourNewEntity
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import java.math.BigDecimal

class TourPackageRecommendAdapter(
    var context: Context,
    var isShowPinTuan: Boolean,
    var data: ArrayList<TourNewEntity> = arrayListOf(),
    var listener: (TourNewEntity) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_tour_home_recommend, parent, false)
        return RVHolder(view)
    }

    /**
     * For offset 0 the list is cleared before appending. If 10 tours are held and 5 arrive with a
     * non-zero offset, the range 10 to 14 is inserted.
     */
    fun onLoadResult(offset: Int, arrayList: ArrayList<TourNewEntity>) {
        if (offset == 0) {
            data.clear()
            notifyDataSetChanged()
        }
        val usedTourCount = data.size
        data.addAll(arrayList)
        notifyItemRangeInserted(usedTourCount, arrayList.size)

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(h: RVHolder, position: Int) {

        val pinTuanIcon = h.itemView.findViewById<ImageView>(R.id.icon_pintuan)
        val tvTourDateTips = h.itemView.findViewById<TextView>(R.id.tvTourDateTips)
        val tvMemberDiscount = h.itemView.findViewById<TextView>(R.id.tvMemberDiscount)

        val ivTour = h.itemView.findViewById<ShapeableImageView>(R.id.iv_pic)
        val tvTourName = h.itemView.findViewById<TextView>(R.id.tv_intro)
        val tvPrice = h.itemView.findViewById<TextView>(R.id.tv_price)
        val tvTitle = h.itemView.findViewById<TextView>(R.id.tv_title)

        val view = h.itemView

        val tour = data[position]

        ivTour.loadImage(tour.picthumb)

        // The icon shows only when the tour is a group tour and the adapter's isShowPinTuan flag
        // is also set. INVISIBLE keeps the icon's space in the layout.
        if (tour.isSpellTogether && isShowPinTuan) {
            pinTuanIcon.visibility = View.VISIBLE
        } else {
            pinTuanIcon.visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(tour.tourism_date_desc)) {
            tvTourDateTips.visibility = View.VISIBLE
            tvTourDateTips.text = tour.tourism_date_desc
        } else {
            tvTourDateTips.visibility = View.INVISIBLE
        }

        // The check uses the numeric reducePrice, but the text comes from the reduce_price string.
        // For example, "20.00" becomes "会员立减20".
        if (tour.reducePrice > BigDecimal.ZERO) {
            tvMemberDiscount.visibility = View.VISIBLE
            tvMemberDiscount.text = "会员立减" + tour.reduce_price.replace(".00", "")
        } else {
            tvMemberDiscount.visibility = View.INVISIBLE
        }
        tvTourName.text = tour.type_set
        // Removes every ".00" from the price string, so "199.00" shows as "199" and "199.50" is
        // left unchanged.
        tvPrice.text = tour.price.replace(".00", "")

        // Before layout, lineCount is usually 0, so this first call takes the multi-line spacing
        // value.
        setTitle(tvTitle, tour)

        // Re-apply the title once the line count is known
        tvTitle.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Runs once after layout, when lineCount is real, so a single-line title gets
            // spaceSize 3. The listener removes itself, and returning true lets the draw go ahead.
            override fun onPreDraw(): Boolean {
                setTitle(tvTitle, tour)
                tvTitle.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        view.setOnClickListener {
            // Reads data at the position captured at bind time when the click happens, not when
            // the row was bound.
            listener(data[position])
        }
    }

    /**
     * Builds the title as optional hot, discount and voucher icons, in that order and each
     * followed by a 2dp space, then the title text.
     */
    fun setTitle(tv: TextView, item: TourNewEntity) {
        val ssb = SpanUtils().setVerticalAlign(2)
        val lineCount: Int = tv.lineCount
        var spaceSize: Int = 2
        // A title on one line passes 3 to appendImage; any other line count, including 0 before
        // layout, passes 2.
        if (lineCount == 1) spaceSize = 3

        if (item.isHot) {
            ssb.appendImage(R.mipmap.ic_tour_hot, spaceSize)
                .appendSpace(SizeUtils.dp2px(2F))
        }
        if (item.isPreferential) {
            ssb.appendImage(R.mipmap.ic_tour_discount, spaceSize)
                .appendSpace(SizeUtils.dp2px(2F))
        }
        if (item.isVoucher) {
            ssb.appendImage(R.mipmap.ic_tour_ticket, spaceSize)
                .appendSpace(SizeUtils.dp2px(2F))
        }
        ssb.append(item.title)

        tv.text = ssb.create()
    }
}
