/*
 * Banner adapter that draws each gallery item's picture, stretched to fill the slide.
 */
package com.sysatix.feature.home

import android.widget.ImageView

import com.sysatix.core.extension.loadImage
import com.sysatix.entity.GalleryBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 广告轮播 banner adapter
 */
internal class HomeFragmentSetAdDataClosure(datas: List<GalleryBean>) : BannerImageAdapter<GalleryBean>(datas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: GalleryBean?,
        position: Int,
        size: Int
    ) {
        // FIT_XY stretches the picture to the slide's bounds and does not keep its aspect ratio.
        holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
        // A null data item throws here.
        holder?.imageView?.loadImage(data!!.pic)
    }
}
