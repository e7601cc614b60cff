package com.sysatix.core.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.sysatix.R
import com.sysatix.core.imageloader.ImageLoader

/**
 * A banner picture: the wide banner placeholder shows while it loads and when it fails.
 */
fun ImageView.loadBannerImage(url: String, @DrawableRes holder: Int = R.mipmap.ic_banner_placeholder) =
    ImageLoader.getInstance().displayImage(url, this, holder)
