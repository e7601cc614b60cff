/*
 * A mall carousel whose layout supplies a ViewPager. setData gives the pager an adapter that
 * builds one MallGalleryFragment per Gallery entry. Page-change listeners are wrapped before they
 * are added to the pager, which exists from construction, so they can be added before or after
 * setData.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tendcloud.dot.DotXOnPageChangeListener
import com.sysatix.R
import com.sysatix.entity.resbody.Gallery
import java.util.ArrayList

/**
 * 描述:商城轮播图
 */
class MallBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var bannerPager: ViewPager

    init {
        init(context)
    }

    private fun init(context: Context?) {
        // inflate with this view as root returns this view, so findViewById searches the whole
        // widget for the pager.
        bannerPager = LayoutInflater.from(context).inflate(R.layout.layout_mall_banner, this)
                .findViewById<View>(R.id.banner_pager) as ViewPager
    }

    fun setData(gallerys: ArrayList<Gallery>, fm: FragmentManager) {
        bannerPager.adapter = BannerAdapter(fm, gallerys)
    }

    /**
     * Each fragment gets the full list plus its own position; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed.
     */
    class BannerAdapter(fm: FragmentManager, private var gallerys: ArrayList<Gallery>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return MallGalleryFragment.getInstance(gallerys, position)
        }

        override fun getCount(): Int = gallerys.size
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        bannerPager.addOnPageChangeListener(
            DotXOnPageChangeListener.getDotOnPageChangeListener(bannerPager, listener)
        )
    }

}
