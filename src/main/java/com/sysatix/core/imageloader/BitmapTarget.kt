/*
 * Gives a Glide CustomTarget for Bitmaps with empty ready and cleared callbacks, so subclasses
 * override only the callbacks they need.
 */
package com.sysatix.core.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 图片加载监听
 */
open class BitmapTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
