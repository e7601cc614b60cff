/*
 * Displays one gallery item, playing it in video_player when its type is 2 and loading it as an
 * image into photoView otherwise. The item comes only from the arguments bundle built by
 * getInstance. The lifecycle overrides report to DotFragmentManager each time the page becomes
 * visible to the user or stops being visible. Because resume and user-visible hint can change in
 * either order, each side checks the other before reporting.
 */
package com.sysatix.feature.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.Gallery
import kotlinx.android.synthetic.main.fragment_common_media_preview.*

class CommonMediaPreviewFragment : Fragment() {

    private lateinit var gallery: Gallery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        // requireArguments throws if the fragment was made without getInstance, so arguments are a
        // precondition.
        gallery = requireArguments().getSerializable(BUNDLE_GALLERY) as Gallery
        if (gallery.type == 2) {
            video_player.setUp(gallery.url, gallery.picthumb, this)
            video_player.visible()
            photoView.gone()
        } else {
            video_player.gone()
            photoView.visible()
            photoView.loadImage(gallery.url)
        }
        // Tapping the image closes the whole host activity; for videos photoView is gone, so this
        // tap never fires.
        photoView.setOnClickListener(DotOnclickListener.getDotOnclickListener { activity?.finish() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_common_media_preview, container, false)
    }

    // Report visibility changes of this page to TalkingData
    override fun onPause() {
        super.onPause()
        // Inside a ViewPager neighbouring pages are also resumed, but only the displayed one has
        // userVisibleHint true, so only it is reported.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes before the fragment resumes are skipped here; onResume reports them later
        // instead.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    companion object {
        const val BUNDLE_GALLERY = "gallery"

        /**
         * The item must be Serializable to go into the bundle, which also lets it survive fragment
         * recreation.
         */
        fun getInstance(galleryBean: Gallery): CommonMediaPreviewFragment {
            val fragment = CommonMediaPreviewFragment()
            val args = Bundle()
            args.putSerializable(BUNDLE_GALLERY, galleryBean)
            fragment.arguments = args
            return fragment
        }
    }
}
