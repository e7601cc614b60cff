/*
 * Banner adapter that shows one GalleryBean per slide by loading its pic into the holder's image
 * view, stretched with FIT_XY to fill the slot whatever its aspect ratio.
 */
package com.sysatix.feature.mall

import android.widget.ImageView

import com.sysatix.core.extension.loadImage
import com.sysatix.entity.GalleryBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 功能描述：轮播图片适配器
 */

class MallMainFragmentSetGalleryDataClosure(list: List<GalleryBean>) :
    BannerImageAdapter<GalleryBean>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: GalleryBean?, position: Int, size: Int) {
        holder!!.imageView.scaleType = ImageView.ScaleType.FIT_XY
        holder.imageView.loadImage(data!!.pic)
    }
}
