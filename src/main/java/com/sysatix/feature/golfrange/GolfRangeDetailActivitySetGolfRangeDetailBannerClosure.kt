/*
 * Banner adapter for the golf range detail screen that shows one image per URL in the list it is
 * given, loaded with the loadImage extension.
 */
package com.sysatix.feature.golfrange

import com.sysatix.core.extension.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GolfRangeDetailActivitySetGolfRangeDetailBannerClosure(list: ArrayList<String>) : BannerImageAdapter<String>(list) {

    /**
     * Loads each banner URL into its image; a null URL throws.
     */
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.loadImage(data!!)
    }
}
