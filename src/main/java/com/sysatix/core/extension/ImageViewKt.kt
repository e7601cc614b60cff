/*
 * Loads a URL into an ImageView in two ways. Plain, rounded and circular loads go through the
 * app's ImageLoader singleton. Bitmap and blurred loads build Glide requests directly, so the blur
 * and the placeholder handling are set here.
 */
package com.sysatix.core.extension

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sysatix.R
import com.sysatix.core.imageloader.BlurTransformation
import com.sysatix.core.imageloader.ImageLoader

fun ImageView.loadImage(url: String, @DrawableRes holder: Int = R.mipmap.ic_logo_placeholder) =
    ImageLoader.getInstance().displayImage(url, this, holder)

fun ImageView.loadRoundImage(url: String, radio: Int = 6, @DrawableRes holder: Int = R.drawable.ic_bg_placeholder) =
    ImageLoader.getInstance().displayRoundImage(url, this, holder, radio)

fun ImageView.loadCircle(url: String, @DrawableRes holder: Int = R.mipmap.ic_logo_placeholder) =
    ImageLoader.getInstance().displayImageCircle(url, this, holder)

/**
 * Builds the request as a bitmap. The placeholder and error drawables are attached only when their
 * ids are positive.
 */
fun ImageView.loadImage(url: String, @DrawableRes placeHolderResId: Int = R.mipmap.ic_logo_placeholder, @DrawableRes errorResId: Int = R.mipmap.ic_logo_placeholder) {
    var builder = Glide.with(this).asBitmap().load(url)
    // An id of 0 or less is skipped, so passing 0 leaves no placeholder.
    if (placeHolderResId > 0) builder = builder.placeholder(placeHolderResId)
    if (errorResId > 0) builder = builder.error(errorResId)
    // dontAnimate turns off Glide's transition, so the image appears without a fade.
    builder.dontAnimate().into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadBlur(url: String, @DrawableRes placeHolder: Int = R.mipmap.ic_logo_placeholder) {
    // The blur is applied as a bitmap transformation built from the view's context.
    val options = RequestOptions.bitmapTransform(BlurTransformation(context))
    // The same drawable serves as both the loading placeholder and the error image.
    Glide.with(this).load(url).placeholder(placeHolder).error(placeHolder).apply(options).into(this)
}
