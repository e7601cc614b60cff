/*
 * A home-screen card for flash-sale items, with a horizontal list that snaps to each item's start
 * edge and a header that opens the full list. A skeleton placeholder covers the card from
 * construction until the first refresh call, which hides it, loads the new data and hides the
 * whole widget when the list is empty. Taps on the header and on items are passed to the single
 * FireSaleClickListener, and are dropped while none is set. Each row shows an image, a title, a
 * price, a struck-through original price and an optional strategy label.
 */
package com.sysatix.feature.home

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.databinding.WidgetHomeFireSalesBinding
import com.sysatix.entity.FireSaleBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.push.strategy.StrategyType
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.snaphelper.GravitySnapHelper

/**
 * 首页抢购组件
 */
class HomeFireSaleWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding = WidgetHomeFireSalesBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var rvSpikeAdapter: PanicBuyAdapter

    private var fireSaleClickListener: FireSaleClickListener? = null
    private lateinit var skeletonView: ViewSkeletonScreen

    init {
        binding.rvSpike.addItemDecoration(SalesItemDecoration())
        binding.rlSpike.setOnClickListener {
            fireSaleClickListener?.onMoreClick()
        }

        GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.rvSpike)
        rvSpikeAdapter = PanicBuyAdapter()
        // The item is looked up by position in the adapter's current data, which is the list from
        // the latest refresh.
        rvSpikeAdapter.setOnItemClickListener { _, _, position ->
            fireSaleClickListener?.onFireSaleClick(rvSpikeAdapter.data[position])
        }
        binding.rvSpike.adapter = rvSpikeAdapter

        // Shown at once, and stays until refresh hides it; with shimmer off it is a static
        // placeholder.
        skeletonView = ViewSkeletonScreen.Builder(binding.cvRoot)
            .load(R.layout.skeleton_home_fire_sales)
            .shimmer(false)
            .show()
    }

    fun setFireSaleClickListener(fireSaleClickListener: FireSaleClickListener) {
        this.fireSaleClickListener = fireSaleClickListener
    }

    /**
     * The skeleton is hidden even for an empty list, so an empty result hides the widget instead
     * of leaving the placeholder up.
     */
    fun refresh(list: ArrayList<FireSaleBean>) {
        skeletonView.hide()
        rvSpikeAdapter.setNewData(list)
        visibility = if (ListUtils.isEmpty(list)) View.GONE else View.VISIBLE
    }

    /**
     * RecyclerView 间隔
     */
    class SalesItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the right edge gets the 9 dp gap, and every item gets it, including the last.
            outRect.right = getDp(9)
        }
    }

    class PanicBuyAdapter : BaseAdapter<FireSaleBean>(R.layout.item_fire_sale_home) {
        override fun convert(helper: BaseViewHolder, item: FireSaleBean?) {
            val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
            ivLogo.loadImage(item!!.pic)
            helper.setText(R.id.tv_name, item.title)

            val tvLabel = helper.getView<TextView>(R.id.tv_label)
            val tvOriginPrice = helper.getView<TextView>(R.id.tv_origin_price)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)

            // The check compares strings, so only the exact text "0" hides the price; "0.00" is
            // still shown.
            if ("0" != item.price) {
                tvPrice.visibility = View.VISIBLE
                val isMulti =
                    if (!StringConversionUtils.parseBoolean(item.price_accurate)) "起" else ""
                tvPrice.text = PriceFormatHelper.formatPrice(item.price, suffix = isMulti)
            } else {
                tvPrice.visibility = View.GONE
            }

            // original_price is parsed as a Double. If it is empty or 0, the view becomes INVISIBLE
            // rather than GONE so the row keeps its height.
            if (!TextUtils.isEmpty(item.original_price) && item.original_price.toDouble() != 0.0) {
                tvOriginPrice.visibility = View.VISIBLE
                tvOriginPrice.text = mContext.getString(R.string.symbol_money, item.original_price)
                // Assigning flags replaces all of the paint's earlier flags with strike-through
                // plus anti-aliasing.
                tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                tvOriginPrice.visibility = View.INVISIBLE
            }

            val strategyName = StrategyType.getStrategyName(item.extras.type)

            // The label is shown only when the strategy type maps to a non-empty name; its text is
            // set either way.
            tvLabel.show(!TextUtils.isEmpty(strategyName))
            tvLabel.text = strategyName
        }
    }

    /**
     * onMoreClick comes from the header and onFireSaleClick from a tapped list item.
     */
    interface FireSaleClickListener {
        fun onMoreClick()

        fun onFireSaleClick(item: FireSaleBean)
    }

    interface OnFireSaleClick {
        fun onClick(item: FireSaleBean)
    }
}
