/*
 * Inflates layout_tour_banner and keeps its pager and dot indicator. setData replaces the pager's
 * adapter with one that builds a TourGalleryFragment for each Gallery, and then binds the
 * indicator to the pager.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysatix.R
import com.sysatix.entity.resbody.Gallery
import com.sysatix.feature.tour.TourGalleryFragment

/**
 * 描述:旅游套餐轮播图, one TourGalleryFragment page per gallery item with a dot indicator.
 */
class TourBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bannerPager: ViewPager
    private val indicator: CircleIndicatorView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tour_banner, this)
        bannerPager = view.findViewById(R.id.banner_pager)
        indicator = view.findViewById(R.id.indicator)
    }

    fun setData(gallerys: List<Gallery>, fm: FragmentManager) {
        bannerPager.adapter = BannerAdapter(fm, gallerys)
        // The adapter is set first, so the pager already holds the new pages when the indicator is
        // attached.
        indicator.setupWithViewPager(bannerPager)
    }

    class BannerAdapter(fm: FragmentManager, private val gallerys: List<Gallery>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = TourGalleryFragment.getInstance(gallerys[position])

        /**
         * The page count follows the list passed to setData, so an empty list gives no pages.
         */
        override fun getCount(): Int = gallerys.size
    }
}
