/*
 * Page listener for the mall banner that records each selected slide's background colour on the
 * fragment; scroll progress and scroll state are ignored.
 */
package com.sysatix.feature.mall

import com.sysatix.entity.GalleryBean
import com.youth.banner.listener.OnPageChangeListener

/**
 * 功能描述：轮播图显示的主题
 */

class MallMainFragmentSetGalleryDataPageColorClosure(private val gallery: List<GalleryBean>, private val fragment: MallMainFragment) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Always stores the page colour so it can be applied later; the header is recoloured only
     * while mEnableTurningColor is set.
     */
    override fun onPageSelected(position: Int) {
        fragment.run {
            // gallery is indexed directly, so it must hold an entry for every page position the
            // banner reports.
            mCurrentColor = gallery[position].extras.backgroundColor

            if (mEnableTurningColor) {
                setHeaderBackGroundColor(mCurrentColor)
            }
        }
    }
}
