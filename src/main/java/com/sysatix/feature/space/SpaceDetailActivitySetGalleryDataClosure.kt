/*
 * Banner adapter that binds each string in its list by loading it into the holder's image view.
 */
package com.sysatix.feature.space

import com.sysatix.core.extension.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import java.util.ArrayList

internal class SpaceDetailActivitySetGalleryDataClosure(
    list: ArrayList<String>
) : BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // A null holder or image view skips loading, but a null data string throws.
        holder?.imageView?.loadImage(data!!)
    }
}
