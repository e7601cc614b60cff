/*
 * Starts a uCrop session locked to a 4:3 aspect ratio with the same bare UI as the 2:1 engine. The
 * output is capped at 400x300. CustomUCropImageEngine renders the image, and the result returns to
 * the fragment under requestCode.
 */
package com.sysatix.widget.pictrueselector

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * @des 公共图片剪切样式
 */
class Rect4_3CropEngine : CropFileEngine {


    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // The 400x300 cap matches the 4:3 ratio exactly, so a 1600x1200 crop is scaled down to at
        // most 400x300.
        UCrop.of(srcUri, destinationUri)
            .withAspectRatio(4f, 3f)
            .withMaxResultSize(400, 300)
            .apply {
                val options = UCrop.Options().apply {
                    isDarkStatusBarBlack(false)
                    setHideBottomControls(true)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    setCircleDimmedLayer(false)
                }
                setImageEngine(CustomUCropImageEngine())
                withOptions(options)
                // requireContext throws IllegalStateException if the fragment is not attached when
                // cropping starts.
                start(fragment.requireContext(), fragment, requestCode)
            }
    }
}
