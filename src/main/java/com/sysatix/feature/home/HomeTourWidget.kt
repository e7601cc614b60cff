/*
 * A FrameLayout that inflates its own layout and shows tour packages through the nested
 * TourAdapter. It hides itself when it has no tours. Tapping a row opens that tour's detail by its
 * id. Tapping the header does not open anything itself: it only passes this view's id to the
 * listener registered through setMoreClicked, and the tour list opens only when onMoreClick is
 * later called.
 */
package com.sysatix.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.WidgetHomeTourBinding
import com.sysatix.entity.TourEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.tour.TourDetailActivity
import com.sysatix.feature.tour.TourMainActivity
import com.sysatix.utils.PriceFormatHelper

/**
 * 首页旅游组件: a row of tour packages; an item opens its detail. "More" first goes through the
 * home page (which asks for location), and comes back through onMoreClick to open the tour list.
 */
class HomeTourWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding = WidgetHomeTourBinding.inflate(LayoutInflater.from(context), this, true)
    private val tourAdapter = TourAdapter()
    /**
     * Null until setMoreClicked runs. The header listener reads it at tap time, so a header tap
     * before registration is dropped, and registering after construction still works.
     */
    private var moreClicked: ((Int) -> Unit)? = null

    init {
        binding.clHeader.setOnClickListener { moreClicked?.invoke(id) }
        // The ?.let skips the tap when getItem gives no tour for that position.
        tourAdapter.setOnItemClickListener { _, _, position ->
            tourAdapter.getItem(position)?.let { TourDetailActivity.startActivity(context, it.id) }
        }
        binding.rvTour.adapter = tourAdapter
    }

    /** listener gets this widget's id, to be handed back as the clicked "more". */
    fun setMoreClicked(listener: (Int) -> Unit) {
        moreClicked = listener
    }

    fun onMoreClick() {
        TourMainActivity.startActivity(context)
    }

    fun setData(list: List<TourEntity>?) {
        tourAdapter.setNewData(list)
        // The adapter receives the list first in every case. Visibility then follows the list:
        // null or empty gives GONE, so the widget takes no space; one tour or more gives VISIBLE.
        visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class TourAdapter : BaseAdapter<TourEntity>(R.layout.item_home_tour) {
        override fun convert(helper: BaseViewHolder, item: TourEntity?) {
            // A null item returns at once, so the row's views keep whatever they were bound to
            // before.
            item ?: return
            helper.getView<ImageView>(R.id.iv_pic).loadImage(item.picthumb)
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_intro, item.intro)
            helper.setText(R.id.tv_price, PriceFormatHelper.formatPrice(item.price))
        }
    }
}
