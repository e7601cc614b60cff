/*
 * Binds each video frame into an image cell whose width is fixed at the value given at
 * construction, then loads that frame's image from its path.
 */
package com.sysatix.feature.video.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.VideoFrameThumbBean
import com.sysatix.feature.common.adapter.BaseAdapter

class VideoThumbAdapter(private val itemWidth: Int) :
    BaseAdapter<VideoFrameThumbBean>(R.layout.item_video_thumb) {

    override fun convert(helper: BaseViewHolder, item: VideoFrameThumbBean?) {
        val view = helper.getView<ImageView>(R.id.iv_thumb)
        val layoutParams = view.layoutParams
        layoutParams.width = itemWidth
        // Assigning the params back makes the view re-layout with the new width.
        view.layoutParams = layoutParams
        // A null item throws here.
        view.loadImage(item!!.path)
    }
}
