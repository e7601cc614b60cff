/*
 * Shows a single image URL taken from its arguments and closes the host activity when the image is
 * tapped. Instances must come from getInstance, because onViewCreated reads the URL with
 * requireArguments, which throws if no arguments were set. Visibility is reported to
 * DotFragmentManager from two paths. Lifecycle changes go through onResume and onPause, but only
 * while the page is the visible one. Pager swipes go through setUserVisibleHint, but only while
 * the fragment is resumed.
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
import com.sysatix.core.imageloader.ImageLoader
import kotlinx.android.synthetic.main.fragment_common_photo_preview.*

class CommonPhotoPreviewFragment : Fragment() {
    private var photosBean: String? = null

    companion object {
        const val BUNDLE_URL = "bundle_url"

        fun getInstance(url: String): CommonPhotoPreviewFragment {
            var fragment = CommonPhotoPreviewFragment()

            var bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_common_photo_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)

        // The URL is read here rather than in getInstance, so a recreated fragment gets it back
        // from its saved arguments.
        photosBean = requireArguments().getString(BUNDLE_URL)

        // 展示图片
        ImageLoader.getInstance()
            .displayImage(
                photosBean,
                photoView,
                R.mipmap.ic_mall_placeholder
            )

        photoView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The safe call does nothing if the fragment is no longer attached to an activity.
            activity?.finish()
        })
    }

    override fun onPause() {
        super.onPause()
        // userVisibleHint is set by the pager adapter for the page on screen, so off-screen pages
        // report nothing when paused or resumed.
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
        // Before onResume, a hint change is not reported here; onResume then reports it through
        // its own check.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
