/*
 * Gives uCrop a Glide-based image loader so the crop screen shows pictures in a consistent style.
 * The String overload loads straight into the given ImageView. The Uri overload decodes a bitmap
 * bounded by the requested size and passes it back to uCrop through the callback listener.
 */
package com.sysatix.widget.pictrueselector

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.sysatix.core.imageloader.BitmapTarget
import com.yalantis.ucrop.UCropImageEngine

/**
 * @des 自定义uCrop剪切引擎 ，方便配置统一剪切风格
 */
class CustomUCropImageEngine : UCropImageEngine {

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        val request = Glide.with(context!!).load(url)
        request.into(imageView!!)
    }

    /**
     * Only onResourceReady is overridden, so call is invoked only when Glide delivers a bitmap.
     */
    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // maxWidth and maxHeight bound the size at which the bitmap is loaded.
        Glide.with(context!!).asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(object : BitmapTarget() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // BitmapTarget's own handling runs first. The same bitmap is then forwarded,
                    // and a null call means the bitmap is not passed on.
                    super.onResourceReady(resource, transition)
                    call?.onCall(resource)
                }
            })
    }
}
