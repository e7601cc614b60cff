/*
 * Shows one gallery entry inside a fragment, either as a video player or as an image, and opens
 * the media preview for the whole list when tapped. getInstance packs the list and an index into
 * the arguments, initArguments reads them back and selects the current entry, and initWidget then
 * uses that entry. initArguments must therefore run before initWidget, or reading the lateinit
 * gallery throws.
 */
package com.sysatix.widget

import android.os.Bundle
import android.view.View
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.resbody.Gallery
import com.sysatix.feature.common.CommonMediaPreviewActivity
import kotlinx.android.synthetic.main.fragment_mall_gallery.*

class MallGalleryFragment : BaseFragment() {


    companion object {
        const val BUNDLE_GALLERY_DATA = "gallery"
        const val BUNDLE_CURRENT_POSITION = "position"

        /**
         * position must be a valid index into gallery, because initArguments indexes the list with
         * it directly.
         */
        fun getInstance(gallery: ArrayList<Gallery>, position: Int) = MallGalleryFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_GALLERY_DATA, gallery)
            bundle.putInt(BUNDLE_CURRENT_POSITION, position)
            arguments = bundle
        }
    }

    private lateinit var gallery: Gallery
    private var position = 0
    private lateinit var galleryList: ArrayList<Gallery>

    override fun getLayoutId(): Int = R.layout.fragment_mall_gallery

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        galleryList = bundle.getSerializable(BUNDLE_GALLERY_DATA) as ArrayList<Gallery>
        position = bundle.getInt(BUNDLE_CURRENT_POSITION)
        // An index outside the list throws here; for example, position 3 with a three-item list.
        gallery = galleryList[position]
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Type 2 takes the video path, and every other type value, including unknown ones, is
        // shown as an image.
        if (gallery.type == 2) {
            setVideoData(gallery.url)
        } else {
            setImageData(gallery.url)
        }
        rl_content.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // 视频加载完成后 才响应大图显示
            if (gallery.type != 2 || player.isPlaying())
                // Passing the whole list and this index lets the preview start at this entry.
                CommonMediaPreviewActivity.startActivity(requireActivity(), galleryList, position)
        })
    }

    private fun setVideoData(url: String) {
        player.visibility = View.VISIBLE
        iv_thumbnail.visibility = View.GONE
        // The last flag is true only for the entry at index 0.
        player.setUp(url, gallery.picthumb, this, position == 0)
    }

    private fun setImageData(url: String) {
        player.visibility = View.GONE
        iv_thumbnail.visibility = View.VISIBLE
        ImageLoader.getInstance().displayImage(
            url,
            iv_thumbnail,
            R.drawable.ic_bg_placeholder
        )
    }

}
