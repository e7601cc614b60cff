/*
 * Shows one image full screen, with its URL taken from the fragment arguments. getInstance stores
 * the URL under BUNDLE_URL. onViewCreated reads it and starts the load, and a tap on the failure
 * icon retries. The load callbacks switch visibility between the progress bar, the zoomable
 * PhotoView and the failure icon. The pause, resume and visibility-hint overrides pass visibility
 * changes to DotFragmentManager only when the fragment is both resumed and marked visible to the
 * user.
 */
package com.sysatix.feature.estate

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.imageloader.BitmapTarget
import com.sysatix.core.imageloader.ImageLoader

class AlumPreviewFragment : Fragment() {
    private var photosBean: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        // requireArguments throws if no arguments were set; photosBean stays null if the key is
        // missing.
        photosBean = requireArguments().getString(BUNDLE_URL)
        requireView().findViewById<ImageView>(R.id.iv_failed)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener {loadImage() })
        loadImage()
    }

    private fun loadImage() {
        ImageLoader.getInstance().displayImage(context, photosBean, object : BitmapTarget() {
            public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                // Loads can finish after the fragment is detached, when requireView would throw,
                // so the views are touched only while it is added.
                if (isAdded) {
                    requireView().findViewById<PhotoView>(R.id.view_gallery).setImageBitmap(resource)
                    requireView().findViewById<ProgressBar>(R.id.view_progress).visibility = View.GONE
                    requireView().findViewById<PhotoView>(R.id.view_gallery).visibility = View.VISIBLE
                    // Hides a failure icon left by an earlier attempt once a retry succeeds.
                    requireView().findViewById<ImageView>(R.id.iv_failed).visibility = View.GONE
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (isAdded) {
                    // After a failure only the failure icon stays visible, and its click handler
                    // starts loading again.
                    requireView().findViewById<ProgressBar>(R.id.view_progress).visibility = View.GONE
                    requireView().findViewById<PhotoView>(R.id.view_gallery).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_failed).visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_photo, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Only a page marked visible reports that it became hidden on pause.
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
        // Hint changes before the fragment is resumed are not sent here; onResume sends the state
        // once it resumes.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    companion object {
        const val BUNDLE_URL = "bundle_url"

        /**
         * Builds the fragment with its URL argument, which onViewCreated requires.
         */
        fun getInstance(url: String): AlumPreviewFragment {
            val fragment = AlumPreviewFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
