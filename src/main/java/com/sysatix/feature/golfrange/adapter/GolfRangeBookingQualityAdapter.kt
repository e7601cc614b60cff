/*
 * Renders a popup list of quantity choices in which row i shows (i+1) times the unit quantity from
 * unitSplitBean, followed by its quantifier. The item count is maxQty, so the rows run from 1× up
 * to maxQty×. When a row is tapped, the adapter records it as selected, rebinds every row so the
 * highlight moves, reports the tap to the listener and then dismisses the dialog. The selected row
 * gets the primary text colour on a light-blue fill. The first row's background is rounded at the
 * top only.
 */
package com.sysatix.feature.golfrange.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal

/**
 * mSelectedPosition is zero-based, and its default of 0 highlights the first row; maxQty is both
 * the row count and the largest multiplier, so a value of zero gives an empty list.
 */
class GolfRangeBookingQualityAdapter(
    private var mSelectedPosition: Int = 0, var maxQty: Int, var unitSplitBean: GolfRangePriceApplyResBody.Price.UnitSplit, val dialog: BasePopupView
) : RecyclerView.Adapter<RVHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
     * before binding it, so the value is set before any colour lookup.
     */
    private lateinit var mContext: Context


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        mContext = parent.context
        return RVHolder(parent.context, parent, R.layout.item_golf_range_booking_quality)
    }

    override fun getItemCount(): Int {
        return maxQty
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        val tvQuality = holder.itemView.findViewById<RoundTextView>(R.id.size_pill)
        // Position is shifted by one because the multipliers start at 1; with unit_qty "2",
        // position 2 shows the formatted value of 6 followed by the quantifier.
        tvQuality.text = getQuality(position+1)
        // The lambda captures the position at bind time; notifyDataSetChanged rebinds every row so
        // the old highlight is cleared before the listener runs and the dialog closes.
        tvQuality.setOnClickListener {
            mSelectedPosition = position
            notifyDataSetChanged()
            mOnItemClickListener?.onItemClick(this, holder.itemView, position)
            dialog.dismiss()
        }

        val textColor: Int
        val backgroundColor: Int

        if (mSelectedPosition == position) {
            textColor = mContext.getCompatColor(R.color.c_primary)
            backgroundColor = Color.parseColor("#D9EDFF")
        } else {
            textColor =mContext.getCompatColor(R.color.c_dark)
            backgroundColor = Color.WHITE
        }

        tvQuality.setTextColor(textColor)

        // A new drawable is built on each bind because the fill colour and corner radii both
        // depend on the row.
        val roundButtonDrawable = RoundButtonDrawable()
        roundButtonDrawable.setIsRadiusAdjustBounds(false)
        roundButtonDrawable.setBgData(ColorStateList.valueOf(backgroundColor))
        // 首项仅顶部圆角
        if (position == 0) {
            val dp = 10f.getDp()
            // The eight values are x/y radius pairs starting at top-left, so only the top-left and
            // top-right corners get 10dp.
            roundButtonDrawable.setCornerRadii(
                floatArrayOf(dp, dp, dp, dp, 0f, 0f, 0f, 0f)
            )
        } else {
            // Every row after the first gets square corners so the list reads as one block under
            // the rounded top.
            roundButtonDrawable.setCornerRadii(
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            )
        }
        tvQuality.background = roundButtonDrawable


    }

    private fun getQuality(quality:Int): String {
        // Parses unit_qty to a BigDecimal and multiplies it by the quantity, which avoids float
        // rounding; it then formats the result with an empty prefix and appends the quantifier
        // text.
        return PriceFormatHelper.formatPrice(
            StringConversionUtils.parseBigDecimal(unitSplitBean.unit_qty)
                .multiply(BigDecimal.valueOf(quality.toLong())),
            pre = ""
        ).append(unitSplitBean.quantifier).toString()
    }


}
