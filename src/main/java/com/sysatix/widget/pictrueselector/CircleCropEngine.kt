/*
 * Hooks the picture selector's crop step to uCrop for avatars: a 1:1 crop of at most 400×400 px,
 * with a circular dim over the image.
 */
package com.sysatix.widget.pictrueselector

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * @des 圆形头像剪切样式: a square crop shown through a round frame.
 */
class CircleCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // The aspect ratio is fixed, and the result is scaled down to at most 400 px a side.
        UCrop.of(srcUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(400, 400)
            .apply {
                val options = UCrop.Options().apply {
                    isDarkStatusBarBlack(false)
                    // The bottom controls are hidden, so the user cannot change the ratio.
                    setHideBottomControls(true)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    // Only the dimming outside the circle is round; the saved result keeps the 1:1
                    // frame.
                    setCircleDimmedLayer(true)
                }
                setImageEngine(CustomUCropImageEngine())
                withOptions(options)
                // uCrop reports back to the fragment under requestCode. requireContext() throws if
                // the fragment is not attached.
                start(fragment.requireContext(), fragment, requestCode)
            }
    }
}
