/*
 * Shows one tour gallery entry as either a video player with a poster image or a still image,
 * depending on the entry's type. getInstance stores the entry as a serializable argument.
 * initArguments restores it into the lateinit field, so it has to run before initWidget reads it.
 */
package com.sysatix.feature.tour

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.jzvd.JZMediaSystem
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.loadImage
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.resbody.Gallery
import kotlinx.android.synthetic.main.fragment_tour_gallery.*

class TourGalleryFragment : BaseFragment() {

    companion object {
        const val BUNDLE_GALLERY = "gallery"

        /**
         * The Gallery must be Serializable, because it is stored under BUNDLE_GALLERY and cast
         * back from the bundle in initArguments.
         */
        fun getInstance(gallery: Gallery): TourGalleryFragment {
            val fragment = TourGalleryFragment()
            val args = Bundle()
            args.putSerializable(BUNDLE_GALLERY, gallery)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var gallery: Gallery

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Only type 2 shows the video player; every other value, including unexpected ones, falls
        // through to the image view.
        if (gallery.type == 2) { // 视频
            setVideoData(gallery.url)
        } else { // 图片
            setImageData(gallery.url)
        }
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        gallery = bundle.getSerializable(BUNDLE_GALLERY) as Gallery
    }

    private fun setVideoData(url: String) {
        // The player and the thumbnail are toggled as a pair, so exactly one of them is visible
        // for an entry.
        player.visibility = View.VISIBLE
        iv_thumbnail.visibility = View.GONE
        player.posterImageView.scaleType = ImageView.ScaleType.FIT_XY
        // The poster is loaded from picthumb, not from the video url, and falls back to the
        // placeholder drawable.
        player.posterImageView.loadImage(gallery.picthumb, R.drawable.ic_bg_placeholder)
        player.setUp(url, "", 0, JZMediaSystem::class.java)
    }

    private fun setImageData(url: String) {
        player.visibility = View.GONE
        iv_thumbnail.visibility = View.VISIBLE
        ImageLoader.getInstance().displayImage(url, iv_thumbnail, R.drawable.ic_bg_placeholder)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tour_gallery
    }
}
