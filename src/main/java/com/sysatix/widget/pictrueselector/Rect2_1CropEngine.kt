/*
 * Starts a uCrop session locked to a 2:1 aspect ratio with a bare UI: no grid, frame, bottom
 * controls or circular dim layer. CustomUCropImageEngine draws the image. The cropped file is
 * written to destinationUri and returned to the fragment under requestCode.
 */
package com.sysatix.widget.pictrueselector

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * @des 公共图片剪切样式，2:1
 */
class Rect2_1CropEngine : CropFileEngine {


    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // At 2f:1f, a crop 800 px wide is 400 px tall. No maximum result size is set, unlike the
        // 4:3 engine.
        UCrop.of(srcUri, destinationUri)
            .withAspectRatio(2f, 1f)
            .apply {
                val options = UCrop.Options().apply {
                    isDarkStatusBarBlack(false)
                    setHideBottomControls(true)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    setCircleDimmedLayer(false)
                }
                // The engine and options are applied to the builder before start, which launches
                // the crop screen with the builder's current state.
                setImageEngine(CustomUCropImageEngine())
                withOptions(options)
                start(fragment.requireContext(), fragment, requestCode)
            }
    }
}
