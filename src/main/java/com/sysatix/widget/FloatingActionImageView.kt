/*
 * An ImageView that makes itself clickable and raised when it is created; everything else is
 * AppCompatImageView.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Round floating action image (the team avatar); the image itself is loaded with the ImageView
 * extensions (loadCircle, loadImage). It stays clickable so a tap always reaches its listener.
 */
class FloatingActionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        // Elevation is in pixels, so 4dp is multiplied by the screen density.
        elevation = 4 * resources.displayMetrics.density
    }
}
